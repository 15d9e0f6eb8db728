/*
 * Fills the four injected fields of a PublicCoursePresenter instance: the error handler, the
 * application, the image loader and the app manager. One javax.inject Provider per field is held.
 * injectMembers asks each provider for a value at call time and hands it to a static setter that
 * writes the presenter's package-visible field directly. The static setters can also be called one
 * by one, which is how the factories in this package fill their own presenters after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class PublicCoursePresenter_MembersInjector
    implements MembersInjector<PublicCoursePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublicCoursePresenter_MembersInjector(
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
   * Static equivalent of the constructor, typed as the MembersInjector interface so callers only
   * depend on that contract.
   */
  public static MembersInjector<PublicCoursePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublicCoursePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(PublicCoursePresenter instance) {
    // Each get() runs on every injectMembers call, so whether the same object is reused depends on
    // how each provider is bound. Fields are written in a fixed order: error handler, application,
    // image loader, app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      PublicCoursePresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field write, so the presenter's field must stay non-private and this class must
    // stay in the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PublicCoursePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PublicCoursePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PublicCoursePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
