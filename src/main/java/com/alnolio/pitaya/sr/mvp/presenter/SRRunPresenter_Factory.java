/*
 * Builds SRRunPresenter instances for Dagger. get constructs the presenter from the model and view
 * providers, then fills its five injected fields through the static methods of
 * SRRunPresenter_MembersInjector. The seven providers are kept from construction and asked again
 * on each get, so every call yields a new presenter, and whether its parts are shared depends on
 * the providers. create is the static entry point that wraps the constructor. newSRRunPresenter
 * builds a presenter with no field injection.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.sr.mvp.contract.SRRunContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SRRunPresenter_Factory implements Factory<SRRunPresenter> {
  private final Provider<SRRunContract.Model> modelProvider;

  private final Provider<SRRunContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public SRRunPresenter_Factory(
      Provider<SRRunContract.Model> modelProvider,
      Provider<SRRunContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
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
  public SRRunPresenter get() {
    // The presenter has to exist before the injectors can write into it. The constructor hands the
    // model and view to BasePresenter, and the other fields stay null until the lines that follow.
    SRRunPresenter instance = new SRRunPresenter(modelProvider.get(), rootViewProvider.get());
    SRRunPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SRRunPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SRRunPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SRRunPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The WeChat API is the one field the comment presenter's injector does not have. wechatShare
    // relies on it.
    SRRunPresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  public static Factory<SRRunPresenter> create(
      Provider<SRRunContract.Model> modelProvider,
      Provider<SRRunContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new SRRunPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mIWXAPIProvider);
  }

  /** Proxies {@link SRRunPresenter#SRRunPresenter(SRRunContract.Model, SRRunContract.View)}. */
  public static SRRunPresenter newSRRunPresenter(
      SRRunContract.Model model, SRRunContract.View rootView) {
    // The presenter returned here has null injected fields. A caller must fill them, for example
    // with SRRunPresenter_MembersInjector, before using methods such as itemDetail that pass
    // mErrorHandler on.
    return new SRRunPresenter(model, rootView);
  }
}
