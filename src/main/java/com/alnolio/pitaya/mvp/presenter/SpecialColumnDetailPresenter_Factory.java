/*
 * Builds SpecialColumnDetailPresenter objects for Dagger. get() constructs the presenter from the
 * model and view providers. It then assigns the error handler, application, image loader, app
 * manager and WeChat API through the static setters of
 * SpecialColumnDetailPresenter_MembersInjector, in that order. Providers are held for the
 * factory's lifetime and asked again on each get(), so every call returns a new presenter.
 * newSpecialColumnDetailPresenter runs only the constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialColumnDetailPresenter_Factory
    implements Factory<SpecialColumnDetailPresenter> {
  /**
   * Model and view go to the constructor; the other five providers only feed field setters.
   */
  private final Provider<SpecialColumnDetailContract.Model> modelProvider;

  private final Provider<SpecialColumnDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public SpecialColumnDetailPresenter_Factory(
      Provider<SpecialColumnDetailContract.Model> modelProvider,
      Provider<SpecialColumnDetailContract.View> rootViewProvider,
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
  public SpecialColumnDetailPresenter get() {
    // The constructor runs before any field is set, so mErrorHandler, mApplication and mIWXAPI are
    // still unset while it executes.
    SpecialColumnDetailPresenter instance =
        new SpecialColumnDetailPresenter(modelProvider.get(), rootViewProvider.get());
    SpecialColumnDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SpecialColumnDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SpecialColumnDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    SpecialColumnDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // mIWXAPI is set last. wechatShare sends through it, so a presenter built without this step
    // cannot share.
    SpecialColumnDetailPresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    // No caching happens here; any single-instance behaviour comes from how Dagger wraps this
    // factory.
    return instance;
  }

  /**
   * Static equivalent of the constructor. Argument order must match, since several parameters are
   * Providers that differ only by type argument.
   */
  public static Factory<SpecialColumnDetailPresenter> create(
      Provider<SpecialColumnDetailContract.Model> modelProvider,
      Provider<SpecialColumnDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new SpecialColumnDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mIWXAPIProvider);
  }

  /**
   * Proxies {@link SpecialColumnDetailPresenter#SpecialColumnDetailPresenter(SpecialColumnDetailContract.Model, SpecialColumnDetailContract.View)}
   */
  public static SpecialColumnDetailPresenter newSpecialColumnDetailPresenter(
      SpecialColumnDetailContract.Model model, SpecialColumnDetailContract.View rootView) {
    // Builds a presenter without field injection. The caller must set the five fields, for example
    // with SpecialColumnDetailPresenter_MembersInjector.injectMembers, before calling methods that
    // use them, such as wechatShare.
    return new SpecialColumnDetailPresenter(model, rootView);
  }
}
