/*
 * Builds NewAppointmentRecordPresenter instances from six providers, one per constructor argument.
 * The constructor and create only store the providers. Nothing is resolved until get, which asks
 * each provider once, in parameter order, and passes the results to a new presenter. Each get call
 * returns a fresh presenter, so any reuse depends on the scope of whoever calls get.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.NewAppointmentRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewAppointmentRecordPresenter_Factory implements Factory<NewAppointmentRecordPresenter> {
  /**
   * The fields, the constructor and get must keep the presenter constructor's order: model, view,
   * error handler, application, image loader, app manager.
   */
  private final Provider<NewAppointmentRecordContract.Model> modelProvider;

  private final Provider<NewAppointmentRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewAppointmentRecordPresenter_Factory(
      Provider<NewAppointmentRecordContract.Model> modelProvider,
      Provider<NewAppointmentRecordContract.View> rootViewProvider,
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
  public NewAppointmentRecordPresenter get() {
    // Dependencies are looked up here and not earlier, so a provider that cannot supply its value
    // fails only when a presenter is requested.
    return new NewAppointmentRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with no extra checks or caching.
   */
  public static Factory<NewAppointmentRecordPresenter> create(
      Provider<NewAppointmentRecordContract.Model> modelProvider,
      Provider<NewAppointmentRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewAppointmentRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
