/*
 * Fills the five injected fields of ReserveDetailsPresenter: error handler, application, image
 * loader, app manager and WeChat API. injectMembers takes one value from each stored Provider and
 * passes it to a static setter. ReserveDetailsPresenter_Factory calls the same setters directly,
 * so both paths assign the fields identically. The class sits in the presenter's package because
 * it writes package-private fields.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReserveDetailsPresenter_MembersInjector implements MembersInjector<ReserveDetailsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  private final Provider<IWXAPI> mWxApiProvider;
  
  public ReserveDetailsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> mWxApiProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }
  
  public static MembersInjector<ReserveDetailsPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> mWxApiProvider) {
    return new ReserveDetailsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mWxApiProvider);
  }
  
  /**
   * Works on an already constructed instance and overwrites whatever the fields held. Each call
   * queries every provider afresh, in the same order as the factory's get().
   */
  public void injectMembers(ReserveDetailsPresenter instance) {
    injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    injectMApplication(instance, this.mApplicationProvider.get());
    injectMImageLoader(instance, this.mImageLoaderProvider.get());
    injectMAppManager(instance, this.mAppManagerProvider.get());
    injectMWxApi(instance, this.mWxApiProvider.get());
  }
  
  /**
   * Static so the factory can reuse it without an injector instance. The setters assign without a
   * null check, so passing null clears the field.
   */
  public static void injectMErrorHandler(ReserveDetailsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
  
  public static void injectMApplication(ReserveDetailsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
  
  public static void injectMImageLoader(ReserveDetailsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
  
  public static void injectMAppManager(ReserveDetailsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
  
  public static void injectMWxApi(ReserveDetailsPresenter instance, IWXAPI mWxApi) {
    // Assigns the only field that sendWxClientRequest depends on.
    instance.mWxApi = mWxApi;
  }
}
