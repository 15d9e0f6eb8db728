/*
 * Builds AppointmentRecordPresenter instances from a set of providers. The constructor stores one
 * provider for the model, one for the view and one for each of the four injected fields. get()
 * creates the presenter from the model and view, then fills the four fields through
 * AppointmentRecordPresenter_MembersInjector before returning it. create wraps the providers in a
 * new factory, and newAppointmentRecordPresenter builds a presenter without filling the fields.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.AppointmentRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppointmentRecordPresenter_Factory implements Factory<AppointmentRecordPresenter> {
  private final Provider<AppointmentRecordContract.Model> modelProvider;

  private final Provider<AppointmentRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AppointmentRecordPresenter_Factory(
      Provider<AppointmentRecordContract.Model> modelProvider,
      Provider<AppointmentRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AppointmentRecordPresenter get() {
    // Each get() reads every provider once and returns a new presenter. The constructor runs
    // first, so the fields can only be set after it.
    AppointmentRecordPresenter instance = new AppointmentRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are package-private, so the injector's static helpers set them directly. The
    // presenter passes mErrorHandler to its subscriber, so this field must be set before any load
    // is started.
    AppointmentRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppointmentRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppointmentRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AppointmentRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<AppointmentRecordPresenter> create(
      Provider<AppointmentRecordContract.Model> modelProvider,
      Provider<AppointmentRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AppointmentRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null. The caller has to fill them,
   * for example with the members injector.
   */
  public static AppointmentRecordPresenter newAppointmentRecordPresenter(AppointmentRecordContract.Model model, AppointmentRecordContract.View rootView) {
    return new AppointmentRecordPresenter(model, rootView);
  }
}
