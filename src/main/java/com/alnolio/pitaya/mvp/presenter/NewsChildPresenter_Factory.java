/*
 * Builds NewsChildPresenter instances for Dagger. It holds one Provider per constructor argument
 * and asks each for a value only when get is called. The constructor just stores the six
 * providers, and create is a static shortcut to it, so no dependency is resolved until get runs.
 * The providers are read in the order of the presenter's constructor parameters: model, view,
 * error handler, application, image loader, app manager.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.NewsChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsChildPresenter_Factory implements Factory<NewsChildPresenter> {
  private final Provider<NewsChildContract.Model> modelProvider;

  private final Provider<NewsChildContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewsChildPresenter_Factory(
      Provider<NewsChildContract.Model> modelProvider,
      Provider<NewsChildContract.View> rootViewProvider,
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
   * Keeps no instance. Each call builds a new presenter from fresh provider values, so any reuse
   * within a scope must come from whatever wraps this factory.
   */
  @Override
  public NewsChildPresenter get() {
    return new NewsChildPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<NewsChildPresenter> create(
      Provider<NewsChildContract.Model> modelProvider,
      Provider<NewsChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewsChildPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
