/*
 * Fills the four injected fields of a UnicornLivePresenter after it has been constructed: an error
 * handler, the Application, an image loader and the app manager. The providers are captured once,
 * through create or the constructor. Each injectMembers call asks every provider for a value and
 * passes it to the matching static inject method. Those static methods only assign a field, so
 * code that already holds a value can set the field without an injector instance.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornLivePresenter_MembersInjector implements MembersInjector<UnicornLivePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UnicornLivePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UnicornLivePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UnicornLivePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UnicornLivePresenter instance) {
    // Providers are queried on every call rather than at construction, so whether two injected
    // presenters share a value depends on each provider's own scoping.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(UnicornLivePresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is assigned directly from another class, which works only because the presenter's
    // field is not private and both classes share this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UnicornLivePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UnicornLivePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UnicornLivePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
