/*
 * Injects the error handler, Application, image loader and app manager into an existing
 * UnicornOnlineDetailPresenter. The four providers are stored at creation. injectMembers reads one
 * value from each, in a fixed order, and passes it to a static setter that assigns the presenter's
 * package-private field. UnicornOnlineDetailPresenter_Factory calls the same static setters right
 * after it constructs a presenter, so both paths fill the fields the same way.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornOnlineDetailPresenter_MembersInjector implements MembersInjector<UnicornOnlineDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UnicornOnlineDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UnicornOnlineDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UnicornOnlineDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UnicornOnlineDetailPresenter instance) {
    // Each call fetches fresh values from the providers. Injecting the same presenter twice
    // overwrites all four fields with whatever the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(UnicornOnlineDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The setters do no null check, so a null from a provider, or one passed in directly, is
    // stored as it is. The presenter's onDestroy later sets these same fields back to null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UnicornOnlineDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UnicornOnlineDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UnicornOnlineDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
