/*
 * Builds AllPraisePresenter instances for Dagger by holding one Provider for each of the
 * presenter's six constructor arguments. No dependency is resolved when the factory is created.
 * Each call to get() asks every provider for a value at that moment and passes the values straight
 * into the constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.AllPraiseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllPraisePresenter_Factory implements Factory<AllPraisePresenter> {
  private final Provider<AllPraiseContract.Model> modelProvider;

  private final Provider<AllPraiseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllPraisePresenter_Factory(Provider<AllPraiseContract.Model> modelProvider,
      Provider<AllPraiseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AllPraisePresenter get() {
    // Each call creates a new presenter, and the arguments must stay in the constructor's order:
    // model, view, error handler, application, image loader, app manager. Whether the same
    // presenter is reused is decided by whatever holds this factory, not here.
    return new AllPraisePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static entry point that does the same as the public constructor, so callers can get a factory
  // without naming the class in a new expression.
  public static Factory<AllPraisePresenter> create(
      Provider<AllPraiseContract.Model> modelProvider,
      Provider<AllPraiseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AllPraisePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
