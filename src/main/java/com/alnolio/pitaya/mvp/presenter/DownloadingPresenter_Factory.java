/*
 * Builds DownloadingPresenter for Dagger. It calls the constructor with the model and view, then
 * sets the five fields, including the WeChat API, through DownloadingPresenter_MembersInjector's
 * static setters. Each value comes from a Provider that is queried only when get runs. The static
 * create and newDownloadingPresenter helpers give the component two ways in: through providers, or
 * through a bare constructor call.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.DownloadingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadingPresenter_Factory implements Factory<DownloadingPresenter> {
  private final Provider<DownloadingContract.Model> modelProvider;

  private final Provider<DownloadingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The extra dependency compared with the download-preview factory; wechatShare depends on it.
   */
  private final Provider<IWXAPI> mIWXAPIProvider;

  /**
   * Stores the seven providers without calling any of them.
   */
  public DownloadingPresenter_Factory(
      Provider<DownloadingContract.Model> modelProvider,
      Provider<DownloadingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  /**
   * Queries every provider on each call and returns a newly constructed presenter.
   */
  @Override
  public DownloadingPresenter get() {
    DownloadingPresenter instance =
        new DownloadingPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned only after the constructor returns, so the constructor cannot rely on
    // them.
    DownloadingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DownloadingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DownloadingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DownloadingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // mIWXAPI is set last; wechatShare needs it to be non-null.
    DownloadingPresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor for use by the generated component.
   */
  public static Factory<DownloadingPresenter> create(
      Provider<DownloadingContract.Model> modelProvider,
      Provider<DownloadingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new DownloadingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mIWXAPIProvider);
  }

  /**
   * Constructor only: all five injected fields, mIWXAPI among them, remain null until members
   * injection runs, so list loading and sharing must wait for it.
   */
  public static DownloadingPresenter newDownloadingPresenter(
      DownloadingContract.Model model, DownloadingContract.View rootView) {
    return new DownloadingPresenter(model, rootView);
  }
}
