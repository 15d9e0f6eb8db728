/*
 * Supplies SystemNotificationPresenter instances to Dagger from six providers. The providers are
 * stored once, through create or the constructor. Each get() call pulls one value from every
 * provider and passes them to the presenter constructor in its parameter order, returning a fresh
 * presenter. No instance is kept here between calls, so any reuse within an activity has to come
 * from outside this class.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemNotificationPresenter_Factory implements Factory<SystemNotificationPresenter> {
  private final Provider<SystemNotificationContract.Model> modelProvider;

  private final Provider<SystemNotificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemNotificationPresenter_Factory(
      Provider<SystemNotificationContract.Model> modelProvider,
      Provider<SystemNotificationContract.View> rootViewProvider,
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
   * Calls each provider on every invocation, so a provider that builds new objects yields new
   * dependencies for each presenter.
   */
  @Override
  public SystemNotificationPresenter get() {
    return new SystemNotificationPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Its argument order matches the presenter's
   * constructor: model, view, error handler, application, image loader, app manager.
   */
  public static Factory<SystemNotificationPresenter> create(
      Provider<SystemNotificationContract.Model> modelProvider,
      Provider<SystemNotificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemNotificationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
