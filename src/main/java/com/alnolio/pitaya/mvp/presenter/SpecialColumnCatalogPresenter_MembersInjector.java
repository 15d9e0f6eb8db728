/*
 * Fills the five field-injected dependencies of a SpecialColumnCatalogPresenter that already
 * exists. injectMembers takes one value from each stored provider and passes it to the matching
 * static setter. The factory calls these same static setters right after construction, so both
 * paths assign the same fields. The setters write straight into package-visible fields and check
 * nothing, so a null from a provider is stored as is.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialColumnCatalogPresenter_MembersInjector
    implements MembersInjector<SpecialColumnCatalogPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public SpecialColumnCatalogPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  /**
   * Static counterpart of the constructor. The five providers must be given in the order error
   * handler, application, image loader, app manager, WeChat API.
   */
  public static MembersInjector<SpecialColumnCatalogPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new SpecialColumnCatalogPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mIWXAPIProvider);
  }

  /**
   * Calls get() on each provider anew, so injecting the same instance twice overwrites every field
   * and may replace objects if a provider is unscoped.
   */
  @Override
  public void injectMembers(SpecialColumnCatalogPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  /**
   * Static so the factory can set this field without creating an injector instance. The other four
   * setters follow the same single-assignment pattern.
   */
  public static void injectMErrorHandler(
      SpecialColumnCatalogPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      SpecialColumnCatalogPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      SpecialColumnCatalogPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      SpecialColumnCatalogPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Sets the WeChat API handle that the presenter needs for sharing. Nothing checks that it is
   * non-null.
   */
  public static void injectMIWXAPI(SpecialColumnCatalogPresenter instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
