/*
 * Sets the five package-private service fields of DownloadingPresenter. A providers-backed
 * injectMembers fills all five, and static per-field setters are reused by
 * DownloadingPresenter_Factory after it calls the constructor. The setter set must match the
 * presenter's @Inject fields one to one, or a field is left unset.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadingPresenter_MembersInjector implements MembersInjector<DownloadingPresenter> {
  /**
   * The five providers mirror the presenter's injected fields in declaration order.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  /**
   * Only keeps the providers; values are resolved lazily in injectMembers.
   */
  public DownloadingPresenter_MembersInjector(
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
   * Static factory method that is equivalent to calling the constructor.
   */
  public static MembersInjector<DownloadingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new DownloadingPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mIWXAPIProvider);
  }

  /**
   * Each call fetches a fresh value from every provider and assigns it, overwriting anything the
   * fields held before.
   */
  @Override
  public void injectMembers(DownloadingPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  /**
   * Writes the field directly; this relies on the field being package-visible and in the same
   * package.
   */
  public static void injectMErrorHandler(
      DownloadingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DownloadingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DownloadingPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DownloadingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Supplies the WeChat API used by DownloadingPresenter.wechatShare; without this call the share
   * path has no API to send through.
   */
  public static void injectMIWXAPI(DownloadingPresenter instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
