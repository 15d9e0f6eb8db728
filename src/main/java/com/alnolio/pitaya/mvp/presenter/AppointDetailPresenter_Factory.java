/*
 * Builds AppointDetailPresenter instances for Dagger in two stages. It first constructs the
 * presenter with only the model and view, then fills the four remaining dependencies through the
 * static setters of AppointDetailPresenter_MembersInjector. Every get() call reads all six
 * providers afresh and returns a new, fully populated presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.AppointDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointDetailPresenter_Factory implements Factory<AppointDetailPresenter> {
  private final Provider<AppointDetailContract.Model> modelProvider;

  private final Provider<AppointDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AppointDetailPresenter_Factory(Provider<AppointDetailContract.Model> modelProvider,
      Provider<AppointDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AppointDetailPresenter get() {
    // The presenter must exist before its fields can be set. Between this line and the return, the
    // error handler, application, image loader and app manager fields are still null.
    AppointDetailPresenter instance =
        newAppointDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each static setter writes one package-private field directly. The order among these four
    // setters does not matter, but all four must run before the presenter is used.
    AppointDetailPresenter_MembersInjector.injectMErrorHandler(instance,
        mErrorHandlerProvider.get());
    AppointDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppointDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AppointDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Same as the public constructor; the providers are stored and not called yet.
  public static Factory<AppointDetailPresenter> create(
      Provider<AppointDetailContract.Model> modelProvider,
      Provider<AppointDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AppointDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Only calls the two-argument constructor. A presenter made this way has none of its four field
  // dependencies set until the injector runs on it.
  public static AppointDetailPresenter newAppointDetailPresenter(
      AppointDetailContract.Model model, AppointDetailContract.View rootView) {
    return new AppointDetailPresenter(model, rootView);
  }
}
