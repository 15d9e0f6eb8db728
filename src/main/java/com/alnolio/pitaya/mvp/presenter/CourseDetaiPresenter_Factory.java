/*
 * Builds CourseDetaiPresenter instances for Dagger from six providers, one for each constructor
 * argument. The static create only stores the providers. Each get call reads every provider once
 * and passes the values to the presenter constructor in its parameter order: model, view, error
 * handler, application, image loader and app manager. No provider is read before get, so the
 * providers can be wired up before their values exist.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CourseDetaiContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDetaiPresenter_Factory implements Factory<CourseDetaiPresenter> {
  private final Provider<CourseDetaiContract.Model> modelProvider;

  private final Provider<CourseDetaiContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CourseDetaiPresenter_Factory(
      Provider<CourseDetaiContract.Model> modelProvider,
      Provider<CourseDetaiContract.View> rootViewProvider,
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
  public CourseDetaiPresenter get() {
    // Every call builds a new presenter, so sharing one instance has to come from the scope that
    // wraps this factory.
    return new CourseDetaiPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that records the providers and reads none of them.
   */
  public static Factory<CourseDetaiPresenter> create(
      Provider<CourseDetaiContract.Model> modelProvider,
      Provider<CourseDetaiContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseDetaiPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
