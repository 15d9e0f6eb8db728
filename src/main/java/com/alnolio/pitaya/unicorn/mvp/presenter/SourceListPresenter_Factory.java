/*
 * Builds SourceListPresenter instances for dependency injection. Each get first constructs a
 * presenter from the model and view providers. It then fills the presenter's five injected fields
 * through the static setters of SourceListPresenter_MembersInjector. Nothing is cached, so every
 * get call returns a new presenter holding values freshly read from the providers.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SourceListPresenter_Factory implements Factory<SourceListPresenter> {
  private final Provider<SourceListContract.Model> modelProvider;

  private final Provider<SourceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public SourceListPresenter_Factory(Provider<SourceListContract.Model> modelProvider,
      Provider<SourceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  @Override
  public SourceListPresenter get() {
    // Constructor first, fields after: inside the constructor the injected fields are still null,
    // so the constructor must not use them.
    SourceListPresenter instance = new SourceListPresenter(modelProvider.get(), rootViewProvider.get());
    SourceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SourceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SourceListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SourceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The WeChat API is set here, and wechatShare needs it before it can send a share.
    SourceListPresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is read until get.
   */
  public static Factory<SourceListPresenter> create(
      Provider<SourceListContract.Model> modelProvider,
      Provider<SourceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new SourceListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mIWXAPIProvider);
  }

  /**
   * Builds a presenter with no field injection, so its error handler, application, image loader,
   * app manager and WeChat API stay null until something injects them.
   */
  public static SourceListPresenter newSourceListPresenter(SourceListContract.Model model,
      SourceListContract.View rootView) {
    return new SourceListPresenter(model, rootView);
  }
}
