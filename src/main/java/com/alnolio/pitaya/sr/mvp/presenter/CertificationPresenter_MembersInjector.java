/*
 * Fills the four injected fields of a CertificationPresenter (error handler, application, image
 * loader and app manager) from Dagger providers after the presenter has been constructed. The
 * constructor or create stores one Provider per field. injectMembers asks each provider once, in a
 * fixed order, and hands the value to a static setter that assigns the presenter's field.
 * CertificationPresenter_Factory calls these same static setters directly right after it
 * constructs a presenter.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CertificationPresenter_MembersInjector implements MembersInjector<CertificationPresenter> {
  /**
   * Providers are held instead of values, so each injection pulls a current value. Whether that
   * value is shared or new depends on how the binding is scoped.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CertificationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CertificationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CertificationPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The order is error handler, application, image loader, app manager. A provider that throws
   * leaves the earlier fields set and the later ones unset.
   */
  @Override
  public void injectMembers(CertificationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly. Passing null simply stores null, because no check
   * is made here.
   */
  public static void injectMErrorHandler(CertificationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CertificationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CertificationPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CertificationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
