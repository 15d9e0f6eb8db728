/*
 * A Dagger factory for SearchMineCoursePresenter that holds one Provider for each of the six
 * constructor arguments. Every get call asks each provider for a value and passes the values to
 * the constructor, so each call yields a new presenter. create is a static shortcut that wraps the
 * same six providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.SearchMineCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchMineCoursePresenter_Factory implements Factory<SearchMineCoursePresenter> {
  private final Provider<SearchMineCourseContract.Model> modelProvider;

  private final Provider<SearchMineCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchMineCoursePresenter_Factory(
      Provider<SearchMineCourseContract.Model> modelProvider,
      Provider<SearchMineCourseContract.View> rootViewProvider,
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
   * Provider values are passed in the constructor's parameter order: model, view, error handler,
   * application, image loader, app manager. If the presenter's constructor parameters are
   * reordered or retyped, this call must change to match.
   */
  @Override
  public SearchMineCoursePresenter get() {
    return new SearchMineCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It returns the factory under the Factory interface so
   * callers depend only on get.
   */
  public static Factory<SearchMineCoursePresenter> create(
      Provider<SearchMineCourseContract.Model> modelProvider,
      Provider<SearchMineCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchMineCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
