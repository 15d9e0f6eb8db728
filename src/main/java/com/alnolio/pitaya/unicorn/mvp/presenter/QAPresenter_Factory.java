/*
 * Builds a QAPresenter for dependency injection. The model and view providers feed the
 * constructor, and the four field dependencies are then set through QAPresenter_MembersInjector's
 * static setters. Every get call asks each provider again and creates a new presenter. Nothing is
 * looked up when the factory is created; the providers are only stored.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QAPresenter_Factory implements Factory<QAPresenter> {
  private final Provider<QAContract.Model> modelProvider;

  private final Provider<QAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QAPresenter_Factory(
      Provider<QAContract.Model> modelProvider,
      Provider<QAContract.View> rootViewProvider,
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
  public QAPresenter get() {
    // The instance must exist before its fields can be set, so construction comes first; the four
    // fields stay null until the lines below run.
    QAPresenter instance = new QAPresenter(modelProvider.get(), rootViewProvider.get());
    QAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all four fields are set, so callers never see a presenter with its
    // injected fields still empty.
    return instance;
  }

  /**
   * Only wraps the six providers; no dependency is resolved until get is called.
   */
  public static Factory<QAPresenter> create(
      Provider<QAContract.Model> modelProvider,
      Provider<QAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QAPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its error handler, application, image loader
   * and app manager stay null unless set separately.
   */
  public static QAPresenter newQAPresenter(QAContract.Model model, QAContract.View rootView) {
    return new QAPresenter(model, rootView);
  }
}
