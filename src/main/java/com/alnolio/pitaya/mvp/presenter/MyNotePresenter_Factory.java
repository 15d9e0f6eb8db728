/*
 * Dagger factory for MyNotePresenter. Each get() call passes all six dependencies, freshly taken
 * from their providers, straight to the constructor. There is no members-injection step, because
 * the presenter has no @Inject fields.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.MyNoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyNotePresenter_Factory implements Factory<MyNotePresenter> {
  private final Provider<MyNoteContract.Model> modelProvider;

  private final Provider<MyNoteContract.View> rootViewProvider;

  /**
   * The error handler is the only one of the four extra dependencies that MyNotePresenter keeps;
   * the application, image loader and app manager are resolved and passed but not stored.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyNotePresenter_Factory(
      Provider<MyNoteContract.Model> modelProvider,
      Provider<MyNoteContract.View> rootViewProvider,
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
   * Provider values are fetched in the constructor's parameter order, and a new presenter is built
   * on every call.
   */
  @Override
  public MyNotePresenter get() {
    return new MyNotePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static Factory<MyNotePresenter> create(
      Provider<MyNoteContract.Model> modelProvider,
      Provider<MyNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyNotePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
