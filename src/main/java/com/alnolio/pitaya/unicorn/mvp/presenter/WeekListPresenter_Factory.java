/*
 * Builds WeekListPresenter instances for Dagger. get() takes the model and view from their
 * providers for the constructor, then fills the four injected fields through the static setters of
 * WeekListPresenter_MembersInjector. create wraps the six providers in a factory, and
 * newWeekListPresenter builds a presenter from constructor arguments only.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so each get() asks them again and builds a separate
 * presenter.
 */
public final class WeekListPresenter_Factory implements Factory<WeekListPresenter> {
  private final Provider<WeekListContract.Model> modelProvider;

  private final Provider<WeekListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WeekListPresenter_Factory(
      Provider<WeekListContract.Model> modelProvider,
      Provider<WeekListContract.View> rootViewProvider,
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
  public WeekListPresenter get() {
    // The constructor runs first and the fields are assigned afterwards, so the injected fields
    // are still null inside the constructor.
    WeekListPresenter instance = new WeekListPresenter(modelProvider.get(), rootViewProvider.get());
    // Assignment order matches injectMembers: error handler, application, image loader, app
    // manager.
    WeekListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeekListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeekListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeekListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<WeekListPresenter> create(
      Provider<WeekListContract.Model> modelProvider,
      Provider<WeekListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeekListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The four injected fields stay null here until a members injector or the static setters fill
   * them.
   */
  public static WeekListPresenter newWeekListPresenter(
      WeekListContract.Model model, WeekListContract.View rootView) {
    return new WeekListPresenter(model, rootView);
  }
}
