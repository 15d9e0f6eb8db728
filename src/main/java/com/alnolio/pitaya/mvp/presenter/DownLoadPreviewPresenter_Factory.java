/*
 * Builds DownLoadPreviewPresenter for Dagger in two steps. First the constructor is called with
 * the model and view, and then the four fields are set through the static methods of
 * DownLoadPreviewPresenter_MembersInjector. Each dependency comes from its own Provider, which is
 * queried at build time rather than when the factory is created. The static helpers let the
 * generated component either reuse this factory or call the constructor directly.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.DownLoadPreviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownLoadPreviewPresenter_Factory implements Factory<DownLoadPreviewPresenter> {
  private final Provider<DownLoadPreviewContract.Model> modelProvider;

  private final Provider<DownLoadPreviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; no provider is queried until get is called.
   */
  public DownLoadPreviewPresenter_Factory(
      Provider<DownLoadPreviewContract.Model> modelProvider,
      Provider<DownLoadPreviewContract.View> rootViewProvider,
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
  public DownLoadPreviewPresenter get() {
    // Each call constructs a new presenter and asks every provider again, so any sharing of
    // instances depends on how the component wraps this factory.
    DownLoadPreviewPresenter instance =
        new DownLoadPreviewPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens after construction, so the presenter's constructor must not use
    // mErrorHandler, mApplication, mImageLoader or mAppManager, because they are still null at
    // that point.
    DownLoadPreviewPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    DownLoadPreviewPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    DownLoadPreviewPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    DownLoadPreviewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component; it is equivalent to the public constructor with the same
   * six providers.
   */
  public static Factory<DownLoadPreviewPresenter> create(
      Provider<DownLoadPreviewContract.Model> modelProvider,
      Provider<DownLoadPreviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DownLoadPreviewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so the four injected fields stay null until a members injector
   * fills them; onDownLoadFileReport needs mErrorHandler before it is called.
   */
  public static DownLoadPreviewPresenter newDownLoadPreviewPresenter(
      DownLoadPreviewContract.Model model, DownLoadPreviewContract.View rootView) {
    return new DownLoadPreviewPresenter(model, rootView);
  }
}
