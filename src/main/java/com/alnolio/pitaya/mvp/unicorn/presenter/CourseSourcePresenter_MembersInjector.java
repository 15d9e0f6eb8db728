/*
 * Fills the four injected fields of an existing CourseSourcePresenter from providers. Each
 * injectMembers call reads every provider once and delegates to one static setter per field. The
 * factory calls those same setters directly after construction.
 */
package com.alnolio.pitaya.mvp.unicorn.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseSourcePresenter_MembersInjector implements MembersInjector<CourseSourcePresenter> {
  /**
   * Each provider is read on every injectMembers call, not once when this injector is created.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseSourcePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static counterpart of the constructor; it stores the providers without reading them.
   */
  public static MembersInjector<CourseSourcePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseSourcePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CourseSourcePresenter instance) {
    // Any values already in the presenter's fields are overwritten, including the nulls left by
    // onDestroy.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(CourseSourcePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment works because the presenter's fields are package-private and this class is
    // in the same package. Making those fields private would break these setters.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CourseSourcePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CourseSourcePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CourseSourcePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
