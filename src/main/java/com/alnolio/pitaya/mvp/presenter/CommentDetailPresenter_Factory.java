/*
 * Supplies CommentDetailPresenter objects by passing all six provider results straight into the
 * presenter's constructor, so unlike the other presenter factories no separate field step follows.
 * Each get call queries every provider once, in constructor argument order, and returns a new
 * presenter. create just wraps the six providers in a factory.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CommentDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentDetailPresenter_Factory implements Factory<CommentDetailPresenter> {
  private final Provider<CommentDetailContract.Model> modelProvider;

  private final Provider<CommentDetailContract.View> rootViewProvider;

  // These fields are named after the constructor parameters, not after the presenter's own fields.
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommentDetailPresenter_Factory(Provider<CommentDetailContract.Model> modelProvider,
      Provider<CommentDetailContract.View> rootViewProvider,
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
  public CommentDetailPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in that order; if
    // one throws, the later providers are not queried and no presenter is built.
    return new CommentDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<CommentDetailPresenter> create(
      Provider<CommentDetailContract.Model> modelProvider,
      Provider<CommentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommentDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
