/*
 * Creates ChangeMobilePresenter in two phases. The constructor receives only the model and view;
 * the four helpers are then assigned through ChangeMobilePresenter_MembersInjector's static
 * setters. Each get call builds a new presenter and pulls one value from every provider. The
 * helper fields are written only after the constructor returns, so they are unavailable during
 * construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeMobilePresenter_Factory implements Factory<ChangeMobilePresenter> {
  private final Provider<ChangeMobileContract.Model> modelProvider;

  private final Provider<ChangeMobileContract.View> rootViewProvider;

  /**
   * These four providers feed field injection after construction, not the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeMobilePresenter_Factory(
      Provider<ChangeMobileContract.Model> modelProvider,
      Provider<ChangeMobileContract.View> rootViewProvider,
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
  public ChangeMobilePresenter get() {
    // Construction happens first. Until the four inject calls below run, the presenter's error
    // handler, application, image loader and app manager are still null, so get only returns an
    // instance with all four set.
    ChangeMobilePresenter instance = newChangeMobilePresenter(modelProvider.get(), rootViewProvider.get());
    ChangeMobilePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeMobilePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeMobilePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangeMobilePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, but the result is typed as Factory.
   */
  public static Factory<ChangeMobilePresenter> create(
      Provider<ChangeMobileContract.Model> modelProvider,
      Provider<ChangeMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeMobilePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone; the returned instance has null helpers until
   * the injector's setters fill them.
   */
  public static ChangeMobilePresenter newChangeMobilePresenter(ChangeMobileContract.Model model,
      ChangeMobileContract.View rootView) {
    return new ChangeMobilePresenter(model, rootView);
  }
}
