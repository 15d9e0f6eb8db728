/*
 * Constructs BroadcastDetailPresenter on demand by resolving six providers and passing their
 * values straight into the presenter's injected constructor, so no field injection step follows.
 * The providers are stored once at construction and consulted again on each get(). create() offers
 * a static way to build the factory from the same six providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.BroadcastDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each constructor parameter of BroadcastDetailPresenter, in the same
 * order.
 */
public final class BroadcastDetailPresenter_Factory implements Factory<BroadcastDetailPresenter> {
  private final Provider<BroadcastDetailContract.Model> modelProvider;

  private final Provider<BroadcastDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BroadcastDetailPresenter_Factory(
      Provider<BroadcastDetailContract.Model> modelProvider,
      Provider<BroadcastDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BroadcastDetailPresenter get() {
    // Each call resolves all six providers and builds a new presenter, so any reuse of one
    // instance has to come from whoever caches the result.
    return new BroadcastDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<BroadcastDetailPresenter> create(
      Provider<BroadcastDetailContract.Model> modelProvider,
      Provider<BroadcastDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that only wraps the providers; none of them is resolved until get() runs.
    return new BroadcastDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
