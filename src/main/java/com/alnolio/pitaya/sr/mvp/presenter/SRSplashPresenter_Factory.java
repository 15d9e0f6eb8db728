/*
 * Builds SRSplashPresenter instances for Dagger. It keeps providers for the model, view and four
 * injected fields. get constructs a presenter from the model and view, then sets the error
 * handler, application, image loader and app manager through the static methods of
 * SRSplashPresenter_MembersInjector. Every get asks the providers again and returns a new
 * presenter. create wraps the constructor, and newSRSplashPresenter skips field injection.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.SRSplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SRSplashPresenter_Factory implements Factory<SRSplashPresenter> {
  private final Provider<SRSplashContract.Model> modelProvider;

  private final Provider<SRSplashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SRSplashPresenter_Factory(
      Provider<SRSplashContract.Model> modelProvider,
      Provider<SRSplashContract.View> rootViewProvider,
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
  public SRSplashPresenter get() {
    // The constructor must run first, since it passes the model and view to BasePresenter. The
    // injector methods below can only write into an object that already exists.
    SRSplashPresenter instance = new SRSplashPresenter(modelProvider.get(), rootViewProvider.get());
    SRSplashPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SRSplashPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SRSplashPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The application must be set before getShareInfoFromServer runs, because its success path
    // passes mApplication to ACache.get.
    SRSplashPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<SRSplashPresenter> create(
      Provider<SRSplashContract.Model> modelProvider,
      Provider<SRSplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SRSplashPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Proxies {@link SRSplashPresenter#SRSplashPresenter(SRSplashContract.Model,
   * SRSplashContract.View)}.
   */
  public static SRSplashPresenter newSRSplashPresenter(
      SRSplashContract.Model model, SRSplashContract.View rootView) {
    // Fields set by injection stay null on this path. getShareInfoFromServer passes mErrorHandler
    // to its subscriber, so the caller must fill the fields before using the presenter.
    return new SRSplashPresenter(model, rootView);
  }
}
