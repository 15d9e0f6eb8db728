/*
 * Builds a fully wired LiveSignupPresenter for Dagger in two steps. It first passes the model and
 * view to the constructor, then sets the error handler, application, image loader and app manager
 * through the static setters of LiveSignupPresenter_MembersInjector. Every dependency is held as a
 * Provider and resolved only inside get(), so each call makes a new presenter and asks each
 * provider again. create() wraps six providers into a factory, and newLiveSignupPresenter() gives
 * a constructor-only instance.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.LiveSignupContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveSignupPresenter_Factory implements Factory<LiveSignupPresenter> {
  /**
   * The first two providers feed the constructor and the other four feed the field setters; the
   * factory stores them unresolved.
   */
  private final Provider<LiveSignupContract.Model> modelProvider;

  private final Provider<LiveSignupContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LiveSignupPresenter_Factory(
      Provider<LiveSignupContract.Model> modelProvider,
      Provider<LiveSignupContract.View> rootViewProvider,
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
  public LiveSignupPresenter get() {
    // The constructor arguments must be resolved before the field setters run, because those
    // setters need an existing instance to write into.
    LiveSignupPresenter instance =
        new LiveSignupPresenter(modelProvider.get(), rootViewProvider.get());
    // The field setters run in a fixed order: error handler, application, image loader, app
    // manager. This is the same order that LiveSignupPresenter_MembersInjector.injectMembers uses,
    // so both paths leave the presenter in the same state.
    LiveSignupPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveSignupPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveSignupPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveSignupPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<LiveSignupPresenter> create(
      Provider<LiveSignupContract.Model> modelProvider,
      Provider<LiveSignupContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LiveSignupPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This does not set the four injected fields, so a caller using it must inject them separately,
   * for example with LiveSignupPresenter_MembersInjector.
   */
  public static LiveSignupPresenter newLiveSignupPresenter(
      LiveSignupContract.Model model, LiveSignupContract.View rootView) {
    return new LiveSignupPresenter(model, rootView);
  }
}
