/*
 * Builds LivePlayPresenter instances for dependency injection. It keeps one Provider for each
 * dependency, and each get() constructs a presenter from the model and view, then fills its five
 * injected fields through LivePlayPresenter_MembersInjector. The field values are fetched from
 * their providers on every get() call, so a provider that returns new objects gives each presenter
 * its own.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePlayPresenter_Factory implements Factory<LivePlayPresenter> {
  private final Provider<LivePlayContract.Model> modelProvider;
  private final Provider<LivePlayContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<IWXAPI> mIwxapiProvider;

  public LivePlayPresenter_Factory(
      Provider<LivePlayContract.Model> modelProvider,
      Provider<LivePlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public LivePlayPresenter get() {
    // Constructor arguments come first and fields second; all five fields must be set before the
    // presenter is used, since its request methods read mErrorHandler and mApplication.
    LivePlayPresenter instance = newLivePlayPresenter(modelProvider.get(), rootViewProvider.get());
    LivePlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LivePlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LivePlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LivePlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LivePlayPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the seven providers; no provider is called until get().
   */
  public static Factory<LivePlayPresenter> create(
      Provider<LivePlayContract.Model> modelProvider,
      Provider<LivePlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new LivePlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mIwxapiProvider);
  }

  /**
   * Constructs a presenter with none of its fields injected; get() fills them afterwards.
   */
  public static LivePlayPresenter newLivePlayPresenter(
      LivePlayContract.Model model, LivePlayContract.View rootView) {
    return new LivePlayPresenter(model, rootView);
  }
}
