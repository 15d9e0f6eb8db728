/*
 * Builds LiveMsgPresenter instances for Dagger. get() constructs the presenter from the model and
 * view providers, then fills its four injected fields through the static setters of
 * LiveMsgPresenter_MembersInjector. Each get() call creates a new presenter and reads every
 * provider once.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.LiveMsgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveMsgPresenter_Factory implements Factory<LiveMsgPresenter> {
  private final Provider<LiveMsgContract.Model> modelProvider;

  private final Provider<LiveMsgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers. Nothing is resolved until get() is called.
   */
  public LiveMsgPresenter_Factory(
      Provider<LiveMsgContract.Model> modelProvider,
      Provider<LiveMsgContract.View> rootViewProvider,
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
  public LiveMsgPresenter get() {
    // The presenter is complete only after the last injector call, since its injected fields are
    // set after construction.
    LiveMsgPresenter instance = new LiveMsgPresenter(modelProvider.get(), rootViewProvider.get());
    LiveMsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveMsgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveMsgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveMsgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that returns a new factory over the same providers.
   */
  public static Factory<LiveMsgPresenter> create(
      Provider<LiveMsgContract.Model> modelProvider,
      Provider<LiveMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LiveMsgPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only runs the constructor. The caller must still inject the four fields, for example with
   * LiveMsgPresenter_MembersInjector.injectMembers, before the presenter uses mErrorHandler or
   * mApplication.
   */
  public static LiveMsgPresenter newLiveMsgPresenter(
      LiveMsgContract.Model model, LiveMsgContract.View rootView) {
    return new LiveMsgPresenter(model, rootView);
  }
}
