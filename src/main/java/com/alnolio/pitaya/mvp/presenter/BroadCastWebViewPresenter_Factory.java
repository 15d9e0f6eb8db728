/*
 * Builds BroadCastWebViewPresenter instances on demand by combining constructor injection with
 * field injection. Each get() asks the model and view providers for the constructor arguments,
 * then writes five more dependencies into the new object through the static setters of
 * BroadCastWebViewPresenter_MembersInjector. The seven providers are captured once and kept for
 * the factory's whole life. Each get() consults them again, so whether objects are shared between
 * presenters depends on how each provider is scoped.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.BroadCastWebViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadCastWebViewPresenter_Factory implements Factory<BroadCastWebViewPresenter> {
  /**
   * Only this provider and rootViewProvider feed the constructor; the remaining five feed the
   * field writes that follow construction.
   */
  private final Provider<BroadCastWebViewContract.Model> modelProvider;

  private final Provider<BroadCastWebViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public BroadCastWebViewPresenter_Factory(
      Provider<BroadCastWebViewContract.Model> modelProvider,
      Provider<BroadCastWebViewContract.View> rootViewProvider,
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
  public BroadCastWebViewPresenter get() {
    // Construction has to come first because the field setters below need an existing instance to
    // write into.
    BroadCastWebViewPresenter instance =
        new BroadCastWebViewPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter asks its provider afresh; if any provider throws, the half-filled instance is
    // never returned.
    BroadCastWebViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BroadCastWebViewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BroadCastWebViewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BroadCastWebViewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BroadCastWebViewPresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the seven providers in a new factory without resolving any of
   * them yet.
   */
  public static Factory<BroadCastWebViewPresenter> create(
      Provider<BroadCastWebViewContract.Model> modelProvider,
      Provider<BroadCastWebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new BroadCastWebViewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mIWXAPIProvider);
  }

  /**
   * Builds a presenter from ready values with none of the five injected fields set here, so a
   * caller must inject them, for example through the members injector, before the presenter uses
   * them.
   */
  public static BroadCastWebViewPresenter newBroadCastWebViewPresenter(BroadCastWebViewContract.Model model, BroadCastWebViewContract.View rootView) {
    return new BroadCastWebViewPresenter(model, rootView);
  }
}
