/*
 * Builds StudyHistoryPresenter for Dagger. Each get() call constructs a new presenter from the
 * model and view providers, then sets its four injected fields through
 * StudyHistoryPresenter_MembersInjector's static setters. Every call resolves all six providers
 * again, so any sharing of instances is decided by the providers themselves.
 * newStudyHistoryPresenter skips field injection, which leaves the four fields null.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.StudyHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyHistoryPresenter_Factory implements Factory<StudyHistoryPresenter> {
  /**
   * The model and view providers are used for constructor arguments; the remaining four are used
   * for field injection.
   */
  private final Provider<StudyHistoryContract.Model> modelProvider;

  private final Provider<StudyHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public StudyHistoryPresenter_Factory(Provider<StudyHistoryContract.Model> modelProvider,
      Provider<StudyHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyHistoryPresenter get() {
    // The construction-then-injection order means the constructor cannot use the error handler,
    // application, image loader or app manager.
    StudyHistoryPresenter instance = new StudyHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    StudyHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to the constructor with the six providers.
   */
  public static Factory<StudyHistoryPresenter> create(Provider<StudyHistoryContract.Model> modelProvider,
      Provider<StudyHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StudyHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with mErrorHandler null, so its CloudSubscriber gets a null handler unless
   * the fields are set afterwards.
   */
  public static StudyHistoryPresenter newStudyHistoryPresenter(StudyHistoryContract.Model model,
      StudyHistoryContract.View rootView) {
    return new StudyHistoryPresenter(model, rootView);
  }
}
