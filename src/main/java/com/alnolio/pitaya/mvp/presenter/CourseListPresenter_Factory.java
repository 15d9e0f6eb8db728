/*
 * Supplies CourseListPresenter instances to Dagger. The static create stores six providers. get
 * pulls one value from each provider and calls the presenter's injected constructor with them in
 * parameter order: model, view, error handler, application, image loader and app manager. No
 * provider is touched before get, so the graph can be wired before its values are ready.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CourseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseListPresenter_Factory implements Factory<CourseListPresenter> {
  private final Provider<CourseListContract.Model> modelProvider;

  private final Provider<CourseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CourseListPresenter_Factory(
      Provider<CourseListContract.Model> modelProvider,
      Provider<CourseListContract.View> rootViewProvider,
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
  public CourseListPresenter get() {
    // Each call asks every provider again and builds a fresh presenter, so any sharing depends on
    // how this factory and its providers are scoped.
    return new CourseListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only records the providers.
   */
  public static Factory<CourseListPresenter> create(
      Provider<CourseListContract.Model> modelProvider,
      Provider<CourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
