/*
 * Builds StudyClockPresenter for Dagger. Each get() call constructs a new presenter from the model
 * and view providers, then fills its five injected fields through
 * StudyClockPresenter_MembersInjector's static methods. Every call pulls fresh values from all
 * seven providers, so any sharing of instances depends on the providers given to create.
 * newStudyClockPresenter skips field injection, which leaves those five fields null.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.StudyClockContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyClockPresenter_Factory implements Factory<StudyClockPresenter> {
  /**
   * The model and view providers feed the constructor; the other five feed field injection.
   */
  private final Provider<StudyClockContract.Model> modelProvider;

  private final Provider<StudyClockContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  /**
   * The providers are kept, and nothing is resolved until get() is called.
   */
  public StudyClockPresenter_Factory(Provider<StudyClockContract.Model> modelProvider,
      Provider<StudyClockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public StudyClockPresenter get() {
    // The constructor runs before any field is injected, so code inside the constructor sees the
    // five injected fields as null.
    StudyClockPresenter instance = new StudyClockPresenter(modelProvider.get(), rootViewProvider.get());
    StudyClockPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StudyClockPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyClockPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyClockPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // mIwxapi is injected last. The share methods need it, so they must not run on an instance
    // that skipped this step.
    StudyClockPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  /**
   * Static entry point; it is the same as calling the constructor with the seven providers.
   */
  public static Factory<StudyClockPresenter> create(
      Provider<StudyClockContract.Model> modelProvider,
      Provider<StudyClockContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new StudyClockPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mIwxapiProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader, app manager and IWXAPI are
   * all unset.
   */
  public static StudyClockPresenter newStudyClockPresenter(StudyClockContract.Model model,
      StudyClockContract.View rootView) {
    return new StudyClockPresenter(model, rootView);
  }
}
