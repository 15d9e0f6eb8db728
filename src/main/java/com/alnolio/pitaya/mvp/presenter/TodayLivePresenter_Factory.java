/*
 * Supplies TodayLivePresenter instances to Dagger. The six providers are stored once. Each get()
 * call reads every provider and passes the values to the presenter's constructor in parameter
 * order, producing a new presenter per call with no caching in this class.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.TodayLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodayLivePresenter_Factory implements Factory<TodayLivePresenter> {
  /**
   * Supplies the model that becomes the presenter's first constructor argument; the view provider
   * below supplies the second.
   */
  private final Provider<TodayLiveContract.Model> modelProvider;

  private final Provider<TodayLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TodayLivePresenter_Factory(
      Provider<TodayLiveContract.Model> modelProvider,
      Provider<TodayLiveContract.View> rootViewProvider,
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
   * Each call repeats all six provider lookups, so two get() calls give two separate presenters,
   * which share dependencies only if the providers return shared objects.
   */
  @Override
  public TodayLivePresenter get() {
    return new TodayLivePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static factory equivalent to the public constructor; it returns the Factory interface so
   * callers depend only on get().
   */
  public static Factory<TodayLivePresenter> create(
      Provider<TodayLiveContract.Model> modelProvider,
      Provider<TodayLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TodayLivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
