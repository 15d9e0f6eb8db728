/*
 * Dagger Factory that builds a SilkBagListPresenter on each get call. It keeps one Provider per
 * dependency. The model and view go to the constructor, and the error handler, Application, image
 * loader and app manager are then assigned through the static setters of
 * SilkBagListPresenter_MembersInjector. Because those fields are set only after the constructor
 * returns, the presenter's constructor cannot use them. create wraps the six providers, while
 * newSilkBagListPresenter passes only the constructor arguments and leaves the four fields null
 * until something injects them.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.SilkBagListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SilkBagListPresenter_Factory implements Factory<SilkBagListPresenter> {
  private final Provider<SilkBagListContract.Model> modelProvider;

  private final Provider<SilkBagListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The constructor only stores the providers; none of them is called until get runs.
   */
  public SilkBagListPresenter_Factory(
      Provider<SilkBagListContract.Model> modelProvider,
      Provider<SilkBagListContract.View> rootViewProvider,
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
  public SilkBagListPresenter get() {
    // Every get asks each provider again, so whether two presenters share a model or view depends
    // on how those providers are scoped, not on this class.
    SilkBagListPresenter instance =
        new SilkBagListPresenter(modelProvider.get(), rootViewProvider.get());
    // The four assignments follow the presenter's field order, and none of the setters reads
    // another field, so their order does not matter.
    SilkBagListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SilkBagListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SilkBagListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SilkBagListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<SilkBagListPresenter> create(
      Provider<SilkBagListContract.Model> modelProvider,
      Provider<SilkBagListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SilkBagListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SilkBagListPresenter newSilkBagListPresenter(
      SilkBagListContract.Model model, SilkBagListContract.View rootView) {
    return new SilkBagListPresenter(model, rootView);
  }
}
