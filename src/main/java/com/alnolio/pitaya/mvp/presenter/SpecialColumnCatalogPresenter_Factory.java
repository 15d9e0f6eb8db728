/*
 * Builds SpecialColumnCatalogPresenter objects for Dagger in two stages. get() first calls the
 * two-argument constructor with a model and a view taken from their providers. It then fills five
 * more fields by calling the static setters of SpecialColumnCatalogPresenter_MembersInjector. Each
 * provider is stored once, when the factory is built, but is queried again on every get() call, so
 * whether two presenters share a dependency depends only on how each provider is scoped. create()
 * is the static entry point. newSpecialColumnCatalogPresenter skips field injection entirely.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialColumnCatalogPresenter_Factory
    implements Factory<SpecialColumnCatalogPresenter> {
  /**
   * Supplies the constructor's first argument; rootViewProvider supplies the second, and the
   * remaining five feed the field setters.
   */
  private final Provider<SpecialColumnCatalogContract.Model> modelProvider;

  private final Provider<SpecialColumnCatalogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public SpecialColumnCatalogPresenter_Factory(
      Provider<SpecialColumnCatalogContract.Model> modelProvider,
      Provider<SpecialColumnCatalogContract.View> rootViewProvider,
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
  public SpecialColumnCatalogPresenter get() {
    // The constructor runs first, so the injected fields are still unset while it executes and
    // must not be relied on inside it.
    SpecialColumnCatalogPresenter instance =
        new SpecialColumnCatalogPresenter(modelProvider.get(), rootViewProvider.get());
    // Every get() sets all five fields before returning, in the same order that the injector's
    // injectMembers uses.
    SpecialColumnCatalogPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SpecialColumnCatalogPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SpecialColumnCatalogPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    SpecialColumnCatalogPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    SpecialColumnCatalogPresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    // Each call returns a new presenter. Scoping, if any, is applied by whoever wraps this
    // factory, not here.
    return instance;
  }

  /**
   * Equivalent to calling the constructor. Argument order must match the constructor exactly,
   * because five of the seven Provider types differ only by their type parameter.
   */
  public static Factory<SpecialColumnCatalogPresenter> create(
      Provider<SpecialColumnCatalogContract.Model> modelProvider,
      Provider<SpecialColumnCatalogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new SpecialColumnCatalogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mIWXAPIProvider);
  }

  /**
   * Proxies {@link SpecialColumnCatalogPresenter#SpecialColumnCatalogPresenter(SpecialColumnCatalogContract.Model, SpecialColumnCatalogContract.View)}
   */
  public static SpecialColumnCatalogPresenter newSpecialColumnCatalogPresenter(
      SpecialColumnCatalogContract.Model model, SpecialColumnCatalogContract.View rootView) {
    // Only the constructor runs here, so the five injected fields stay unset until the caller
    // injects them, for example through SpecialColumnCatalogPresenter_MembersInjector.
    return new SpecialColumnCatalogPresenter(model, rootView);
  }
}
