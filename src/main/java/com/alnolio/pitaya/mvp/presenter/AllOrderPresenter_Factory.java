/*
 * Dagger Factory for AllOrderPresenter. get constructs the presenter with the model and view
 * providers, then fills its four injected fields (error handler, application, image loader and app
 * manager) through AllOrderPresenter_MembersInjector. Every provider is resolved again on each get
 * call, which returns a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.AllOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllOrderPresenter_Factory implements Factory<AllOrderPresenter> {
  private final Provider<AllOrderContract.Model> modelProvider;

  private final Provider<AllOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AllOrderPresenter_Factory(Provider<AllOrderContract.Model> modelProvider,
      Provider<AllOrderContract.View> rootViewProvider,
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
  public AllOrderPresenter get() {
    // Only model and view go through the constructor; the other dependencies are fields and stay
    // null until the injector calls below run.
    AllOrderPresenter instance = new AllOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // The presenter's constructor reads none of these fields, so their order does not matter, but
    // all of them must be set before listPayFinishOrder uses mErrorHandler.
    AllOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<AllOrderPresenter> create(
      Provider<AllOrderContract.Model> modelProvider,
      Provider<AllOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AllOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter whose injected fields are not set; mErrorHandler and the others stay null
   * unless they are injected afterwards.
   */
  public static AllOrderPresenter newAllOrderPresenter(AllOrderContract.Model model,
      AllOrderContract.View rootView) {
    return new AllOrderPresenter(model, rootView);
  }
}
