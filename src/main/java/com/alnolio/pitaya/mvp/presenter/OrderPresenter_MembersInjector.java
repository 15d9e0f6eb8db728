/*
 * Sets the field-injected dependencies of an existing OrderPresenter: the error handler,
 * application, image loader, app manager and WeChat API. injectMembers pulls one value from each
 * stored provider and hands it to the matching static setter. OrderPresenter_Factory calls the
 * same setters directly, so both paths write the fields the same way.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  /**
   * The providers are kept unevaluated; values are fetched only when injectMembers runs.
   */
  public OrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new OrderPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mWxApiProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // Assigns the fields in a fixed order. Calling this again on the same instance overwrites
    // every field with whatever the providers now return.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMWxApi(instance, mWxApiProvider.get());
  }

  /**
   * The setters write straight to package-private fields, which is why they must live in
   * OrderPresenter's package. They do no null checks, so a null argument simply clears the field.
   */
  public static void injectMErrorHandler(OrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(OrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(OrderPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(OrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMWxApi(OrderPresenter instance, IWXAPI mWxApi) {
    instance.mWxApi = mWxApi;
  }
}
