/*
 * Builds RecordMultiCatalogPresenter instances for the Dagger graph from six stored providers.
 * Each get() call takes a model and a view from their providers and passes them to the presenter's
 * constructor. It then takes four more dependencies and assigns them through the static helpers in
 * RecordMultiCatalogPresenter_MembersInjector. Every provider is read again on each get(), so
 * whether a dependency is shared or fresh is decided by the provider passed in, not here.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordMultiCatalogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordMultiCatalogPresenter_Factory implements Factory<RecordMultiCatalogPresenter> {
  private final Provider<RecordMultiCatalogContract.Model> modelProvider;

  private final Provider<RecordMultiCatalogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordMultiCatalogPresenter_Factory(
      Provider<RecordMultiCatalogContract.Model> modelProvider,
      Provider<RecordMultiCatalogContract.View> rootViewProvider,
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
  public RecordMultiCatalogPresenter get() {
    // Constructor arguments come first and the four field assignments follow once the object
    // exists, so the presenter's constructor cannot rely on mErrorHandler, mApplication,
    // mImageLoader or mAppManager being set.
    RecordMultiCatalogPresenter instance = new RecordMultiCatalogPresenter(modelProvider.get(), rootViewProvider.get());
    RecordMultiCatalogPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecordMultiCatalogPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecordMultiCatalogPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RecordMultiCatalogPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor, returning the factory through its
   * Factory interface.
   */
  public static Factory<RecordMultiCatalogPresenter> create(
      Provider<RecordMultiCatalogContract.Model> modelProvider,
      Provider<RecordMultiCatalogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordMultiCatalogPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments only, so none of the four injected fields
   * are set and the caller must fill them before use.
   */
  public static RecordMultiCatalogPresenter newRecordMultiCatalogPresenter(
      RecordMultiCatalogContract.Model model, RecordMultiCatalogContract.View rootView) {
    return new RecordMultiCatalogPresenter(model, rootView);
  }
}
