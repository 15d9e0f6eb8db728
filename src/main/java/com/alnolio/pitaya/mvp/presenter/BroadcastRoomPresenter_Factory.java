/*
 * Builds BroadcastRoomPresenter instances by storing six providers and, on every get call, pulling
 * one value from each and passing them straight to the presenter's constructor. There is no field
 * injection step, because the presenter takes all its dependencies as constructor arguments. No
 * instance is kept, so each call returns a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadcastRoomPresenter_Factory implements Factory<BroadcastRoomPresenter> {
  /**
   * Each of these providers is read once per get call, never during construction of the factory
   * itself.
   */
  private final Provider<BroadcastRoomContract.Model> modelProvider;

  private final Provider<BroadcastRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BroadcastRoomPresenter_Factory(
      Provider<BroadcastRoomContract.Model> modelProvider,
      Provider<BroadcastRoomContract.View> rootViewProvider,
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

  /**
   * The arguments are evaluated left to right, so the model provider is queried before the view
   * provider, and so on down to the app manager.
   */
  @Override
  public BroadcastRoomPresenter get() {
    return new BroadcastRoomPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but the result is typed as Factory.
   */
  public static Factory<BroadcastRoomPresenter> create(
      Provider<BroadcastRoomContract.Model> modelProvider,
      Provider<BroadcastRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BroadcastRoomPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
