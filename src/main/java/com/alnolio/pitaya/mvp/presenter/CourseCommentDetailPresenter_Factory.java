/*
 * Produces CourseCommentDetailPresenter objects for Dagger. The six providers passed to the
 * constructor or to create are stored without being resolved. Each get call reads them in the
 * presenter's constructor order: model, view, error handler, application, image loader, app
 * manager. A new presenter results every time, since the factory holds no instance.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CourseCommentDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseCommentDetailPresenter_Factory implements Factory<CourseCommentDetailPresenter> {
  /**
   * Resolved only inside get; until then the factory holds just the provider.
   */
  private final Provider<CourseCommentDetailContract.Model> modelProvider;

  private final Provider<CourseCommentDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each provider in its matching field and performs no lookups.
   */
  public CourseCommentDetailPresenter_Factory(
      Provider<CourseCommentDetailContract.Model> modelProvider,
      Provider<CourseCommentDetailContract.View> rootViewProvider,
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
  public CourseCommentDetailPresenter get() {
    return new CourseCommentDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the given providers in a new factory typed as
   * Factory.
   */
  public static Factory<CourseCommentDetailPresenter> create(
      Provider<CourseCommentDetailContract.Model> modelProvider,
      Provider<CourseCommentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseCommentDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
