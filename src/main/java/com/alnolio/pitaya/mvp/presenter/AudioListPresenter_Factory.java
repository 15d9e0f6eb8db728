/*
 * Builds AudioListPresenter instances by taking one value from each of six stored providers and
 * passing them to the presenter's constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.AudioListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter between calls, so each get() constructs a fresh AudioListPresenter and any
 * reuse of a single presenter has to be arranged outside this class.
 */
public final class AudioListPresenter_Factory implements Factory<AudioListPresenter> {
  private final Provider<AudioListContract.Model> modelProvider;

  private final Provider<AudioListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AudioListPresenter_Factory(
      Provider<AudioListContract.Model> modelProvider,
      Provider<AudioListContract.View> rootViewProvider,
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
  public AudioListPresenter get() {
    // Every provider is asked for a value on each call, in the constructor's parameter order:
    // model, view, error handler, application, image loader, app manager.
    return new AudioListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the six providers and calls
   * none of them, so nothing is resolved until get() runs.
   */
  public static Factory<AudioListPresenter> create(
      Provider<AudioListContract.Model> modelProvider,
      Provider<AudioListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AudioListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
