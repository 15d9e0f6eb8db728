/*
 * Creates SchedulePresenter instances in two steps. The constructor gets only the model and the
 * root view, and then the four collaborators are set on fields through the static helpers of
 * SchedulePresenter_MembersInjector. The six providers are stored once, by the constructor or by
 * create, and are read again on every get().
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.ScheduleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider<ScheduleContract.Model> modelProvider;

  private final Provider<ScheduleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SchedulePresenter_Factory(
      Provider<ScheduleContract.Model> modelProvider,
      Provider<ScheduleContract.View> rootViewProvider,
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
  public SchedulePresenter get() {
    // Fields are filled only after the constructor returns, so inside the SchedulePresenter
    // constructor mErrorHandler, mApplication, mImageLoader and mAppManager are still null.
    SchedulePresenter instance = new SchedulePresenter(modelProvider.get(), rootViewProvider.get());
    SchedulePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SchedulePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SchedulePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SchedulePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a fresh instance holding freshly requested provider values; nothing is
    // cached here.
    return instance;
  }

  public static Factory<SchedulePresenter> create(
      Provider<ScheduleContract.Model> modelProvider,
      Provider<ScheduleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SchedulePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from a ready model and view without field injection, so the four injected
   * fields stay null unless the caller sets them, for example through the static helpers of
   * SchedulePresenter_MembersInjector.
   */
  public static SchedulePresenter newSchedulePresenter(
      ScheduleContract.Model model, ScheduleContract.View rootView) {
    return new SchedulePresenter(model, rootView);
  }
}
