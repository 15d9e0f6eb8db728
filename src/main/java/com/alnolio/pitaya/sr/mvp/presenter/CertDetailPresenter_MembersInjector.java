/*
 * Fills the four injected fields of a CertDetailPresenter (error handler, application, image
 * loader and app manager) from Dagger providers once the presenter already exists. The constructor
 * or create stores one Provider per field. injectMembers then asks each provider for a value once,
 * in a fixed order, and passes it to a static setter that writes straight into the presenter's
 * field. Code that builds the presenter itself can call those static setters on their own, without
 * an injector instance.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CertDetailPresenter_MembersInjector implements MembersInjector<CertDetailPresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches whatever its
   * provider returns at that moment. A scoped binding returns the same object each time, while an
   * unscoped one may build a new one.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CertDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CertDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CertDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The fields are set in the order error handler, application, image loader, app manager. If one
   * provider throws, the fields set before it stay assigned and the later ones stay untouched.
   */
  @Override
  public void injectMembers(CertDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's field must be non-private and visible from this
   * package.
   */
  public static void injectMErrorHandler(CertDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CertDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CertDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CertDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
