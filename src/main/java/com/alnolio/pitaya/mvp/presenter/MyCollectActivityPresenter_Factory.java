/*
 * Dagger factory that builds MyCollectActivityPresenter in two steps. It first calls the
 * constructor with the model and view, then sets the four @Inject fields through the static
 * helpers of MyCollectActivityPresenter_MembersInjector. Providers are held and only queried
 * inside get(), so each call builds a new presenter from whatever the providers return at that
 * moment. The factory keeps no instance of its own.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.MyCollectActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectActivityPresenter_Factory
    implements Factory<MyCollectActivityPresenter> {
  /**
   * Six providers, one per dependency; nothing is resolved until get() is called.
   */
  private final Provider<MyCollectActivityContract.Model> modelProvider;

  private final Provider<MyCollectActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyCollectActivityPresenter_Factory(
      Provider<MyCollectActivityContract.Model> modelProvider,
      Provider<MyCollectActivityContract.View> rootViewProvider,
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
  public MyCollectActivityPresenter get() {
    // Construction comes before field injection, so the four injected fields are still null inside
    // the presenter's constructor.
    MyCollectActivityPresenter result =
        new MyCollectActivityPresenter(modelProvider.get(), rootViewProvider.get());
    MyCollectActivityPresenter_MembersInjector.injectMErrorHandler(
        result, mErrorHandlerProvider.get());
    MyCollectActivityPresenter_MembersInjector.injectMApplication(
        result, mApplicationProvider.get());
    MyCollectActivityPresenter_MembersInjector.injectMImageLoader(
        result, mImageLoaderProvider.get());
    MyCollectActivityPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
    return result;
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without naming the
   * class directly.
   */
  public static Factory<MyCollectActivityPresenter> create(
      Provider<MyCollectActivityContract.Model> modelProvider,
      Provider<MyCollectActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyCollectActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter with only the model and view; the error handler, application, image
   * loader and app manager stay null unless set afterwards.
   */
  public static MyCollectActivityPresenter newMyCollectActivityPresenter(
      MyCollectActivityContract.Model model, MyCollectActivityContract.View rootView) {
    return new MyCollectActivityPresenter(model, rootView);
  }
}
