/*
 * Builds ConfirmOrderPresenter instances in two stages: the constructor receives only the model
 * and view, then the other five dependencies are written straight into the presenter's fields
 * through the static methods of ConfirmOrderPresenter_MembersInjector. get pulls a new value from
 * each provider on every call, so each call returns a new, fully populated presenter. create wraps
 * the seven providers in a new factory, and newConfirmOrderPresenter is the bare constructor call
 * that get uses.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  private final Provider<ConfirmOrderContract.Model> modelProvider;

  private final Provider<ConfirmOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public ConfirmOrderPresenter_Factory(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    // Until the five inject calls below finish, the instance's error handler, application, image
    // loader, app manager and IWXAPI fields are null, so it is returned only after all of them
    // have run.
    ConfirmOrderPresenter instance = newConfirmOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as in injectMembers; each is a plain assignment, so the
    // order does not change the result.
    ConfirmOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMWxApi(instance, mWxApiProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static Factory<ConfirmOrderPresenter> create(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new ConfirmOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mWxApiProvider);
  }

  /**
   * Creates the presenter from its constructor arguments alone; a caller using this directly must
   * inject the five fields itself, as get does.
   */
  public static ConfirmOrderPresenter newConfirmOrderPresenter(
      ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
    return new ConfirmOrderPresenter(model, rootView);
  }
}
