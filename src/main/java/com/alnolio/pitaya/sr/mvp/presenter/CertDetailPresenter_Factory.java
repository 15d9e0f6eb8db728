/*
 * Builds CertDetailPresenter for Dagger. It calls the constructor with the model and view, then
 * sets the error handler, Application, image loader and app manager through the static setters of
 * CertDetailPresenter_MembersInjector. Every get call pulls each provider again, so sharing
 * depends on how the providers are scoped.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.CertDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CertDetailPresenter_Factory implements Factory<CertDetailPresenter> {
  private final Provider<CertDetailContract.Model> modelProvider;

  private final Provider<CertDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; nothing is resolved until get runs.
   */
  public CertDetailPresenter_Factory(
      Provider<CertDetailContract.Model> modelProvider,
      Provider<CertDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CertDetailPresenter get() {
    // Construction comes first and field injection follows, so the constructor cannot use
    // mErrorHandler, mApplication, mImageLoader or mAppManager.
    CertDetailPresenter instance = new CertDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CertDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CertDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CertDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CertDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<CertDetailPresenter> create(
      Provider<CertDetailContract.Model> modelProvider,
      Provider<CertDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CertDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the model and view only, leaving its four injected fields null until
   * they are set separately.
   */
  public static CertDetailPresenter newCertDetailPresenter(CertDetailContract.Model model,
      CertDetailContract.View rootView) {
    return new CertDetailPresenter(model, rootView);
  }
}
