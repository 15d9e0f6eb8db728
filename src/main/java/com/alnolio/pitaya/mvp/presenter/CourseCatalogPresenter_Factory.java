/*
 * Creates CourseCatalogPresenter objects for Dagger. It stores six providers and, on each get
 * call, resolves them in the presenter's constructor order: model, view, error handler,
 * application, image loader, app manager. No instance is kept, so get returns a new presenter
 * every time. The static create method and the public constructor produce the same factory.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CourseCatalogContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseCatalogPresenter_Factory implements Factory<CourseCatalogPresenter> {
  /**
   * Stored as given and read only when a presenter is requested.
   */
  private final Provider<CourseCatalogContract.Model> modelProvider;

  private final Provider<CourseCatalogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assignment only; creating this factory triggers no dependency lookup.
   */
  public CourseCatalogPresenter_Factory(
      Provider<CourseCatalogContract.Model> modelProvider,
      Provider<CourseCatalogContract.View> rootViewProvider,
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
  public CourseCatalogPresenter get() {
    return new CourseCatalogPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory wrapping the same six providers, typed as Factory so callers do not
   * depend on this class.
   */
  public static Factory<CourseCatalogPresenter> create(
      Provider<CourseCatalogContract.Model> modelProvider,
      Provider<CourseCatalogContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseCatalogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
