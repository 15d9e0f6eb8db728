/*
 * Builds QaAskPresenter instances for the dependency graph. get constructs a new presenter from
 * the model and view providers, then fills its five injected fields through the static setters of
 * QaAskPresenter_MembersInjector. Each call to get produces a new presenter and calls every
 * provider once.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.sr.mvp.contract.QaAskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QaAskPresenter_Factory implements Factory<QaAskPresenter> {
  /**
   * One provider for each constructor argument and each injected field; they are kept for the
   * factory's lifetime and queried on every get.
   */
  private final Provider<QaAskContract.Model> modelProvider;

  private final Provider<QaAskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public QaAskPresenter_Factory(
      Provider<QaAskContract.Model> modelProvider,
      Provider<QaAskContract.View> rootViewProvider,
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

  /**
   * Construction comes first and field assignment second, so the presenter's injected fields hold
   * null until the injector calls below have run.
   */
  @Override
  public QaAskPresenter get() {
    QaAskPresenter instance =
        new QaAskPresenter(modelProvider.get(), rootViewProvider.get());
    // The five field assignments run in the same order as the field declarations.
    QaAskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QaAskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QaAskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QaAskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QaAskPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the constructor and takes the same seven providers in the same
   * order.
   */
  public static Factory<QaAskPresenter> create(
      Provider<QaAskContract.Model> modelProvider,
      Provider<QaAskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new QaAskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mIwxapiProvider);
  }

  /**
   * Builds a presenter through the constructor only, so all five injected fields stay null unless
   * the caller injects them afterwards.
   */
  public static QaAskPresenter newQaAskPresenter(QaAskContract.Model model, QaAskContract.View rootView) {
    return new QaAskPresenter(model, rootView);
  }
}
