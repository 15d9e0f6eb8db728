/*
 * Builds NicknameSettingPresenter instances for Dagger. It stores one Provider per constructor
 * argument: model, view, error handler, application, image loader and app manager. The constructor
 * and the static create method only keep those providers. Nothing is resolved until get, which
 * reads each provider once in parameter order and passes the results to a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NicknameSettingPresenter_Factory
    implements Factory<NicknameSettingPresenter> {
  private final Provider<NicknameSettingContract.Model> modelProvider;

  private final Provider<NicknameSettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NicknameSettingPresenter_Factory(
      Provider<NicknameSettingContract.Model> modelProvider,
      Provider<NicknameSettingContract.View> rootViewProvider,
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
   * Returns a new presenter on every call, with no caching. Whether the same instance is reused in
   * a scope is decided by whatever wraps this factory.
   */
  @Override
  public NicknameSettingPresenter get() {
    return new NicknameSettingPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<NicknameSettingPresenter> create(
      Provider<NicknameSettingContract.Model> modelProvider,
      Provider<NicknameSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NicknameSettingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
