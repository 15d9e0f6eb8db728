/*
 * Builds ThirdTypePresenter instances in two stages. The constructor receives the model and view,
 * then the four field dependencies are written through ThirdTypePresenter_MembersInjector's static
 * setters. get() performs both stages on each call and returns a new instance.
 * newThirdTypePresenter performs only the first stage, leaving the injected fields null until
 * someone injects them.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThirdTypePresenter_Factory implements Factory<ThirdTypePresenter> {
  private final Provider<ThirdTypeContract.Model> modelProvider;

  private final Provider<ThirdTypeContract.View> rootViewProvider;

  /**
   * Providers for the field-injected members are named after the fields they fill, not after
   * constructor parameters.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ThirdTypePresenter_Factory(
      Provider<ThirdTypeContract.Model> modelProvider,
      Provider<ThirdTypeContract.View> rootViewProvider,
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
  public ThirdTypePresenter get() {
    // The constructor runs first because the setters below need an existing instance to write
    // into.
    ThirdTypePresenter instance =
        new ThirdTypePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set before the instance is returned, so callers of get() never see a presenter
    // whose mErrorHandler is still null.
    ThirdTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ThirdTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ThirdTypePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ThirdTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<ThirdTypePresenter> create(
      Provider<ThirdTypeContract.Model> modelProvider,
      Provider<ThirdTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ThirdTypePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter without field injection. A caller must run the members injector before
   * detailOfPosition, otherwise CloudSubscriber receives a null error handler.
   */
  public static ThirdTypePresenter newThirdTypePresenter(
      ThirdTypeContract.Model model, ThirdTypeContract.View rootView) {
    return new ThirdTypePresenter(model, rootView);
  }
}
