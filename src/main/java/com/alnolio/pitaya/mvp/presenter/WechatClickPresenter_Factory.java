/*
 * Builds WechatClickPresenter instances for the dependency graph: get() constructs the presenter
 * from the model and view providers, then fills its four injected fields through
 * WechatClickPresenter_MembersInjector. Each get() asks every provider again, so whether instances
 * are shared depends on the providers' scopes. create() wraps the six providers, and
 * newWechatClickPresenter builds a presenter from only its constructor arguments, leaving the
 * injected fields null.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.WechatClickContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WechatClickPresenter_Factory implements Factory<WechatClickPresenter> {
  /**
   * Providers are kept rather than values so each get() call resolves its dependencies at that
   * time.
   */
  private final Provider<WechatClickContract.Model> modelProvider;

  private final Provider<WechatClickContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WechatClickPresenter_Factory(Provider<WechatClickContract.Model> modelProvider,
      Provider<WechatClickContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WechatClickPresenter get() {
    // Constructor injection comes first, because the fields can only be set once the instance
    // exists.
    WechatClickPresenter instance = new WechatClickPresenter(modelProvider.get(), rootViewProvider.get());
    WechatClickPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WechatClickPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WechatClickPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WechatClickPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<WechatClickPresenter> create(
      Provider<WechatClickContract.Model> modelProvider,
      Provider<WechatClickContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WechatClickPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so a caller must set mErrorHandler, mApplication, mImageLoader and
   * mAppManager itself; bindWetchat passes mErrorHandler to its subscriber.
   */
  public static WechatClickPresenter newWechatClickPresenter(WechatClickContract.Model model,
      WechatClickContract.View rootView) {
    return new WechatClickPresenter(model, rootView);
  }
}
