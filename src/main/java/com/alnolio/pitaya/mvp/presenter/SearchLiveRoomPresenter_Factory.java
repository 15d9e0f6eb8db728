/*
 * Builds SearchLiveRoomPresenter instances from six providers: the model, the root view, an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor or the static
 * create method stores the providers. Each get() requests one value from every provider and passes
 * them all to the presenter's constructor, which keeps them until its onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchLiveRoomPresenter_Factory implements Factory<SearchLiveRoomPresenter> {
  private final Provider<SearchLiveRoomContract.Model> modelProvider;

  private final Provider<SearchLiveRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchLiveRoomPresenter_Factory(
      Provider<SearchLiveRoomContract.Model> modelProvider,
      Provider<SearchLiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Creates a new presenter on every call, so each one starts with its own offset of 0; this
   * factory holds no instance.
   */
  @Override
  public SearchLiveRoomPresenter get() {
    return new SearchLiveRoomPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Works the same as the public constructor; the same six providers serve every later get().
   */
  public static Factory<SearchLiveRoomPresenter> create(
      Provider<SearchLiveRoomContract.Model> modelProvider,
      Provider<SearchLiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchLiveRoomPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
