/*
 * Supplies AvatarEditPresenter objects by resolving six providers and handing their values to the
 * presenter's constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.AvatarEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() returns a new presenter and nothing is cached here, so keeping one shared presenter
 * per activity scope has to be handled where this factory is used.
 */
public final class AvatarEditPresenter_Factory implements Factory<AvatarEditPresenter> {
  private final Provider<AvatarEditContract.Model> modelProvider;

  private final Provider<AvatarEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AvatarEditPresenter_Factory(
      Provider<AvatarEditContract.Model> modelProvider,
      Provider<AvatarEditContract.View> rootViewProvider,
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
  public AvatarEditPresenter get() {
    // All six providers are queried on every call, in constructor order: model, view, error
    // handler, application, image loader, app manager.
    return new AvatarEditPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the providers are stored, and none of them is asked for
   * a value until get() is called.
   */
  public static Factory<AvatarEditPresenter> create(
      Provider<AvatarEditContract.Model> modelProvider,
      Provider<AvatarEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AvatarEditPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
