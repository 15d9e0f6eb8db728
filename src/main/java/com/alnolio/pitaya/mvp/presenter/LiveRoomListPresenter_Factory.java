/*
 * Supplies LiveRoomListPresenter instances to Dagger. Each get() constructs a new presenter from
 * the model and view providers, then sets its error handler, application, image loader and app
 * manager through the static setters of LiveRoomListPresenter_MembersInjector. Every provider is
 * read once per get().
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRoomListPresenter_Factory implements Factory<LiveRoomListPresenter> {
  private final Provider<LiveRoomListContract.Model> modelProvider;

  private final Provider<LiveRoomListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are kept, not resolved. No presenter exists until get() is called.
   */
  public LiveRoomListPresenter_Factory(
      Provider<LiveRoomListContract.Model> modelProvider,
      Provider<LiveRoomListContract.View> rootViewProvider,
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
  public LiveRoomListPresenter get() {
    // The two constructor arguments come first. The presenter is usable only after the four setter
    // calls below have run.
    LiveRoomListPresenter instance = new LiveRoomListPresenter(modelProvider.get(), rootViewProvider.get());
    LiveRoomListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveRoomListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveRoomListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveRoomListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that wraps the same six providers in a new factory.
   */
  public static Factory<LiveRoomListPresenter> create(
      Provider<LiveRoomListContract.Model> modelProvider,
      Provider<LiveRoomListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LiveRoomListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler null. listLiveRoom passes mErrorHandler to CloudSubscriber, so the fields
   * must be injected before that method is called.
   */
  public static LiveRoomListPresenter newLiveRoomListPresenter(
      LiveRoomListContract.Model model, LiveRoomListContract.View rootView) {
    return new LiveRoomListPresenter(model, rootView);
  }
}
