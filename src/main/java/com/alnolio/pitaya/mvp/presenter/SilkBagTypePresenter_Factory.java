/*
 * Dagger Factory that produces a new SilkBagTypePresenter each time get is called. It holds one
 * Provider for each of the six dependencies. The model and view are passed to the constructor, and
 * the other four values are assigned through the static setters of
 * SilkBagTypePresenter_MembersInjector. The presenter's constructor therefore runs before any of
 * its injected fields exist. create only wraps the providers, and newSilkBagTypePresenter builds a
 * presenter from the model and view alone, with the four fields left null.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.SilkBagTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SilkBagTypePresenter_Factory implements Factory<SilkBagTypePresenter> {
  private final Provider<SilkBagTypeContract.Model> modelProvider;

  private final Provider<SilkBagTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Storing the providers does not call them; each is first asked for a value inside get.
   */
  public SilkBagTypePresenter_Factory(
      Provider<SilkBagTypeContract.Model> modelProvider,
      Provider<SilkBagTypeContract.View> rootViewProvider,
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
  public SilkBagTypePresenter get() {
    // Providers are asked anew on every get, so whether presenters share the model or view depends
    // on the providers' scoping, not on this factory.
    SilkBagTypePresenter instance =
        new SilkBagTypePresenter(modelProvider.get(), rootViewProvider.get());
    // The four setter calls are independent of one another; reordering them does not change the
    // result.
    SilkBagTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SilkBagTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SilkBagTypePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SilkBagTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<SilkBagTypePresenter> create(
      Provider<SilkBagTypeContract.Model> modelProvider,
      Provider<SilkBagTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SilkBagTypePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SilkBagTypePresenter newSilkBagTypePresenter(
      SilkBagTypeContract.Model model, SilkBagTypeContract.View rootView) {
    return new SilkBagTypePresenter(model, rootView);
  }
}
