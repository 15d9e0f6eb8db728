/*
 * Builds NewClassSchedulePresenter instances from six providers that match the constructor's
 * parameters. The providers are only stored at construction or in create. get resolves each one
 * once, in parameter order, and builds a new presenter from the results. A new presenter is made
 * on every get call, so sharing one depends on the caller's scope.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.NewClassScheduleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewClassSchedulePresenter_Factory implements Factory<NewClassSchedulePresenter> {
  /**
   * The order of the fields, the constructor parameters and the get arguments must match the
   * presenter constructor: model, view, error handler, application, image loader, app manager.
   */
  private final Provider<NewClassScheduleContract.Model> modelProvider;

  private final Provider<NewClassScheduleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewClassSchedulePresenter_Factory(
      Provider<NewClassScheduleContract.Model> modelProvider,
      Provider<NewClassScheduleContract.View> rootViewProvider,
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
  public NewClassSchedulePresenter get() {
    // Dependencies are looked up only at this point, so a provider that cannot supply its value
    // surfaces here rather than when the factory is built.
    return new NewClassSchedulePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor; it adds no validation or caching.
   */
  public static Factory<NewClassSchedulePresenter> create(
      Provider<NewClassScheduleContract.Model> modelProvider,
      Provider<NewClassScheduleContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewClassSchedulePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
