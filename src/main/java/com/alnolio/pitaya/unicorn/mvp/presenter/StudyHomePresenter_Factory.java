/*
 * Creates StudyHomePresenter instances: get builds one from the model and view providers. It then
 * sets the presenter's four injected fields through the static setters of
 * StudyHomePresenter_MembersInjector. Nothing is cached, so each get returns a new presenter whose
 * values are freshly read from every provider.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyHomePresenter_Factory implements Factory<StudyHomePresenter> {
  private final Provider<StudyHomeContract.Model> modelProvider;

  private final Provider<StudyHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StudyHomePresenter_Factory(Provider<StudyHomeContract.Model> modelProvider,
      Provider<StudyHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StudyHomePresenter get() {
    // Fields are set only after the constructor returns, so the constructor sees all of them as
    // null.
    StudyHomePresenter instance = new StudyHomePresenter(modelProvider.get(), rootViewProvider.get());
    StudyHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // getTicket and getTestToken store data through mApplication, so the application must be set
    // before either of them runs.
    StudyHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StudyHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StudyHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is read until get.
   */
  public static Factory<StudyHomePresenter> create(Provider<StudyHomeContract.Model> modelProvider,
      Provider<StudyHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StudyHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so the returned presenter has a null error handler,
   * application, image loader and app manager until something injects them.
   */
  public static StudyHomePresenter newStudyHomePresenter(StudyHomeContract.Model model,
      StudyHomeContract.View rootView) {
    return new StudyHomePresenter(model, rootView);
  }
}
