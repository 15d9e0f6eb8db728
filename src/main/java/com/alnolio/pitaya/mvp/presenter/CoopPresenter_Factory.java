/*
 * Builds a CoopPresenter in two steps. get() first calls the constructor with the model and view
 * taken from their providers, then sets the error handler, application, image loader and app
 * manager through the static setters in CoopPresenter_MembersInjector. The six providers are kept
 * from construction, and create() is only a static way to call the constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CoopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoopPresenter_Factory implements Factory<CoopPresenter> {
  private final Provider<CoopContract.Model> modelProvider;

  private final Provider<CoopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CoopPresenter_Factory(
      Provider<CoopContract.Model> modelProvider,
      Provider<CoopContract.View> rootViewProvider,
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

  /**
   * Each call builds a new presenter and calls every provider once. The fields are set after the
   * constructor returns, so they are null during construction.
   */
  @Override
  public CoopPresenter get() {
    CoopPresenter instance = new CoopPresenter(modelProvider.get(), rootViewProvider.get());
    CoopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CoopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CoopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CoopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same providers in the same order as the constructor and wraps them.
   */
  public static Factory<CoopPresenter> create(
      Provider<CoopContract.Model> modelProvider,
      Provider<CoopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CoopPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /** Proxies {@link CoopPresenter#CoopPresenter(CoopContract.Model, CoopContract.View)}. */
  public static CoopPresenter newCoopPresenter(CoopContract.Model model, CoopContract.View rootView) {
    // Presenters built this way have all four @Inject fields null until something injects them.
    return new CoopPresenter(model, rootView);
  }
}
