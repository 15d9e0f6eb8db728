/*
 * Fills the four field-injected dependencies of CreateMicroCourseFirstPresenter. injectMembers
 * pulls one value from each provider and hands it to a static helper, and the presenter factory
 * calls the same helpers directly, so both paths set the fields the same way. The helpers write
 * the fields directly, which works only because those fields are package-visible and this class
 * lives in the presenter's package.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateMicroCourseFirstPresenter_MembersInjector implements MembersInjector<CreateMicroCourseFirstPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateMicroCourseFirstPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CreateMicroCourseFirstPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreateMicroCourseFirstPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CreateMicroCourseFirstPresenter instance) {
    // Each call asks every provider once, so a provider that is not scoped yields fresh objects
    // for each presenter injected.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain field write with no null check; passing null leaves the presenter in the same state
   * onDestroy leaves it.
   */
  public static void injectMErrorHandler(CreateMicroCourseFirstPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CreateMicroCourseFirstPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CreateMicroCourseFirstPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CreateMicroCourseFirstPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
