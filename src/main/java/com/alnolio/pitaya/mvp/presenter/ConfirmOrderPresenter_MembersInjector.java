/*
 * Fills the five injected fields of an existing ConfirmOrderPresenter. injectMembers draws one
 * value from each provider and hands it to a static setter, and ConfirmOrderPresenter_Factory
 * calls those same setters directly after constructing a presenter. Each setter is a single field
 * assignment, which works because the presenter's fields are package-visible and this class is in
 * the same package.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmOrderPresenter_MembersInjector implements MembersInjector<ConfirmOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public ConfirmOrderPresenter_MembersInjector(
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

  /**
   * Keeps the providers uncalled until injectMembers runs.
   */
  public static MembersInjector<ConfirmOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new ConfirmOrderPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mWxApiProvider);
  }

  /**
   * Calling this again on the same presenter overwrites all five fields with new provider values,
   * and a null from a provider is stored as it is.
   */
  @Override
  public void injectMembers(ConfirmOrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMWxApi(instance, mWxApiProvider.get());
  }

  /**
   * Static so the factory can set the field without building an injector; instance must be
   * non-null or the assignment throws NullPointerException.
   */
  public static void injectMErrorHandler(
      ConfirmOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ConfirmOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ConfirmOrderPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ConfirmOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Writes the IWXAPI that sendWxClientRequest later uses; the value is not checked, so a null
   * shows up as an exception when sendWxClientRequest calls sendReq.
   */
  public static void injectMWxApi(ConfirmOrderPresenter instance, IWXAPI mWxApi) {
    instance.mWxApi = mWxApi;
  }
}
