/*
 * Builds PayFinishPresenter objects by taking the model, view, error handler, application, image
 * loader and app manager from their providers and passing all six to the presenter's constructor,
 * so the presenter needs no field injection. create is a static way to wrap a set of providers in
 * a new factory.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.PayFinishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayFinishPresenter_Factory implements Factory<PayFinishPresenter> {
  private final Provider<PayFinishContract.Model> modelProvider;

  private final Provider<PayFinishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayFinishPresenter_Factory(
      Provider<PayFinishContract.Model> modelProvider,
      Provider<PayFinishContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the providers are stored here; nothing is built until get runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PayFinishPresenter get() {
    // Each get asks every provider once, in the constructor's parameter order, and returns a new
    // presenter.
    return new PayFinishPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<PayFinishPresenter> create(
      Provider<PayFinishContract.Model> modelProvider,
      Provider<PayFinishContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Gives the same result as the constructor, but typed as the Factory interface, so callers
    // rely on nothing except get.
    return new PayFinishPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
