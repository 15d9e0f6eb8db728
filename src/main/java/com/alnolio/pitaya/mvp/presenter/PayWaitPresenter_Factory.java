/*
 * Builds PayWaitPresenter objects by taking the model, view, error handler, application, image
 * loader and app manager from their providers and passing all six directly to the presenter's
 * constructor. The factory keeps only these providers; get creates the presenter and create wraps
 * a set of providers in a new factory.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.PayWaitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayWaitPresenter_Factory implements Factory<PayWaitPresenter> {
  private final Provider<PayWaitContract.Model> modelProvider;

  private final Provider<PayWaitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayWaitPresenter_Factory(
      Provider<PayWaitContract.Model> modelProvider,
      Provider<PayWaitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are saved but not called, so no dependency is created at this point.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PayWaitPresenter get() {
    // Every call fetches one value from each provider, in constructor parameter order, and returns
    // a new presenter.
    return new PayWaitPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<PayWaitPresenter> create(
      Provider<PayWaitContract.Model> modelProvider,
      Provider<PayWaitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Gives the same result as the constructor, returned as the Factory interface.
    return new PayWaitPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
