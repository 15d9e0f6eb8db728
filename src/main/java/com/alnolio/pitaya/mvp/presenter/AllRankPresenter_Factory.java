/*
 * Creates AllRankPresenter objects for Dagger by keeping a Provider for each of the presenter's
 * six constructor parameters. The providers are only stored here. They are read, all together and
 * in constructor order, each time get() builds a presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.AllRankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllRankPresenter_Factory implements Factory<AllRankPresenter> {
  private final Provider<AllRankContract.Model> modelProvider;

  private final Provider<AllRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AllRankPresenter_Factory(Provider<AllRankContract.Model> modelProvider,
      Provider<AllRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AllRankPresenter get() {
    // Builds a brand new presenter on every call from whatever each provider returns now.
    // Reordering the provider calls would break the match with AllRankPresenter's constructor
    // signature.
    return new AllRankPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static shortcut to the constructor; the result works the same as a directly constructed
  // factory.
  public static Factory<AllRankPresenter> create(Provider<AllRankContract.Model> modelProvider,
      Provider<AllRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AllRankPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
