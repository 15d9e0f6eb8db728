/*
 * Builds NiushangMessagePresenter objects for Dagger. It keeps one Provider for each constructor
 * argument and reads each of them whenever a presenter is requested. The static create method and
 * the public constructor give the same result, and the stored providers never change after that.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.NiushangMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so a component can ask for a presenter without knowing what its
 * constructor takes.
 */
public final class NiushangMessagePresenter_Factory implements Factory<NiushangMessagePresenter> {
  private final Provider<NiushangMessageContract.Model> modelProvider;

  private final Provider<NiushangMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers, so building the factory does not call any provider yet.
   */
  public NiushangMessagePresenter_Factory(Provider<NiushangMessageContract.Model> modelProvider,
      Provider<NiushangMessageContract.View> rootViewProvider,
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
  public NiushangMessagePresenter get() {
    // Calls every provider once per get(), in constructor order, and returns a new presenter each
    // time; this method keeps no instance between calls.
    return new NiushangMessagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<NiushangMessagePresenter> create(
      Provider<NiushangMessageContract.Model> modelProvider,
      Provider<NiushangMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Does the same as the constructor, but returns the result typed as a Factory.
    return new NiushangMessagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
