/*
 * Builds an IdeaPlusPresenter for Dagger by reading each of six providers and passing the results
 * to the presenter's constructor. No field injection follows, because IdeaPlusPresenter receives
 * everything through its constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdeaPlusPresenter_Factory implements Factory<IdeaPlusPresenter> {
  private final Provider<IdeaPlusContract.Model> modelProvider;

  private final Provider<IdeaPlusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public IdeaPlusPresenter_Factory(
      Provider<IdeaPlusContract.Model> modelProvider,
      Provider<IdeaPlusContract.View> rootViewProvider,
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
  public IdeaPlusPresenter get() {
    // Reads every provider on each call, so each get() returns a new presenter unless the caller
    // caches it.
    return new IdeaPlusPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<IdeaPlusPresenter> create(
      Provider<IdeaPlusContract.Model> modelProvider,
      Provider<IdeaPlusContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // This static entry point does the same as the constructor.
    return new IdeaPlusPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
