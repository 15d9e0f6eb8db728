/*
 * Builds NewLargeClassPresenter instances from six providers, one for each constructor parameter.
 * Construction and create only keep the providers. get resolves each one once, in parameter order,
 * and returns a new presenter. The presenter is marked with ActivityScope, so reuse within an
 * activity depends on how the component wraps this factory.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.NewLargeClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewLargeClassPresenter_Factory implements Factory<NewLargeClassPresenter> {
  /**
   * The fields, the constructor and get follow the presenter constructor's parameter order: model,
   * view, error handler, application, image loader, app manager.
   */
  private final Provider<NewLargeClassContract.Model> modelProvider;

  private final Provider<NewLargeClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewLargeClassPresenter_Factory(
      Provider<NewLargeClassContract.Model> modelProvider,
      Provider<NewLargeClassContract.View> rootViewProvider,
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
  public NewLargeClassPresenter get() {
    // Providers are resolved here rather than at construction, so a missing dependency shows up
    // only when a presenter is requested.
    return new NewLargeClassPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no checks or caching of its own.
   */
  public static Factory<NewLargeClassPresenter> create(
      Provider<NewLargeClassContract.Model> modelProvider,
      Provider<NewLargeClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewLargeClassPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
