/*
 * Builds BroadcastMessagePresenter instances for Dagger. The six providers given to the
 * constructor or to create are stored, and each get call asks every provider for a value and
 * passes all six to the presenter's constructor in a fixed order. Nothing is cached here, so every
 * get call constructs a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.BroadcastMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadcastMessagePresenter_Factory implements Factory<BroadcastMessagePresenter> {
  /**
   * Supplies the presenter's model. This and the five providers below are each read once per get
   * call and never at construction time.
   */
  private final Provider<BroadcastMessageContract.Model> modelProvider;

  private final Provider<BroadcastMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BroadcastMessagePresenter_Factory(
      Provider<BroadcastMessageContract.Model> modelProvider,
      Provider<BroadcastMessageContract.View> rootViewProvider,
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
   * Java evaluates arguments left to right, so the providers are queried in constructor order:
   * model, view, error handler, application, image loader and then app manager.
   */
  @Override
  public BroadcastMessagePresenter get() {
    return new BroadcastMessagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Does the same as the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<BroadcastMessagePresenter> create(
      Provider<BroadcastMessageContract.Model> modelProvider,
      Provider<BroadcastMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BroadcastMessagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
