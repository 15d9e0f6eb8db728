/*
 * Builds SearchCoursePresenter instances from six providers. Every value is passed through the
 * constructor in the order model, root view, error handler, Application, image loader, app
 * manager. The presenter's constructor stores the model, the view and the error handler, and this
 * factory still fetches all six values on each get(). The providers are stored once, by the
 * constructor or by create.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.SearchCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCoursePresenter_Factory implements Factory<SearchCoursePresenter> {
  private final Provider<SearchCourseContract.Model> modelProvider;

  private final Provider<SearchCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchCoursePresenter_Factory(
      Provider<SearchCourseContract.Model> modelProvider,
      Provider<SearchCourseContract.View> rootViewProvider,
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
   * Each call creates a new presenter whose mStart begins at 0, so paging state never carries over
   * between instances made here.
   */
  @Override
  public SearchCoursePresenter get() {
    return new SearchCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Works the same as calling the constructor; the same providers serve every later get().
   */
  public static Factory<SearchCoursePresenter> create(
      Provider<SearchCourseContract.Model> modelProvider,
      Provider<SearchCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
