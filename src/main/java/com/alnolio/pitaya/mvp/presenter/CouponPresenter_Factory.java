/*
 * Supplies CouponPresenter instances to Dagger. It holds one provider per constructor parameter
 * and resolves them only when asked. get resolves the providers in the presenter's constructor
 * order: model, view, error handler, application, image loader, app manager. Every get call
 * creates a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  /**
   * Like the other provider fields, this one is final and is read only inside get.
   */
  private final Provider<CouponContract.Model> modelProvider;

  private final Provider<CouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers as given and resolves none of them yet.
   */
  public CouponPresenter_Factory(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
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
  public CouponPresenter get() {
    return new CouponPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut that returns the same object the constructor would build, typed as the Factory
   * interface.
   */
  public static Factory<CouponPresenter> create(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CouponPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
