/*
 * Fills four fields of an existing UserReportPresenter from providers given at construction: the
 * error handler, the application, the image loader and the app manager. The constructor and create
 * only store the providers. Each call to injectMembers asks every provider for a value through
 * get() and writes it through the matching static setter. The static setters can also be called
 * alone to set one field without any provider.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class UserReportPresenter_MembersInjector implements MembersInjector<UserReportPresenter> {
  /**
   * The providers are final and kept for the injector's lifetime. get() runs on each of them every
   * time injectMembers runs, so whether the same object comes back depends on the provider's own
   * scope.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserReportPresenter_MembersInjector(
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
   * Works the same as the constructor and adds no checks, so a null provider only fails when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<UserReportPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserReportPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(UserReportPresenter instance) {
    // Fields are set in a fixed order: error handler, application, image loader, app manager.
    // Nothing checks the results for null, so a provider that returns null leaves that field null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, so this setter needs the presenter's field to be visible from this
   * package.
   */
  public static void injectMErrorHandler(UserReportPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserReportPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UserReportPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserReportPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
