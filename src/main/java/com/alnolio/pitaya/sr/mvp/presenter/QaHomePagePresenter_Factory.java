/*
 * Builds QaHomePagePresenter instances for the dependency graph. get constructs a new presenter
 * from the model and view providers, then fills its four injected fields through the static
 * setters of QaHomePagePresenter_MembersInjector. Each call to get produces a new presenter with
 * mPage starting at 0 and calls every provider once.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.QaHomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QaHomePagePresenter_Factory implements Factory<QaHomePagePresenter> {
  /**
   * One provider for each constructor argument and each injected field; they are kept for the
   * factory's lifetime and queried on every get.
   */
  private final Provider<QaHomePageContract.Model> modelProvider;

  private final Provider<QaHomePageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public QaHomePagePresenter_Factory(
      Provider<QaHomePageContract.Model> modelProvider,
      Provider<QaHomePageContract.View> rootViewProvider,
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

  /**
   * The constructor runs first and the fields are assigned afterwards, so they hold null until the
   * injector calls below have run.
   */
  @Override
  public QaHomePagePresenter get() {
    QaHomePagePresenter instance =
        new QaHomePagePresenter(modelProvider.get(), rootViewProvider.get());
    QaHomePagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QaHomePagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QaHomePagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QaHomePagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the constructor and takes the same six providers in the same
   * order.
   */
  public static Factory<QaHomePagePresenter> create(
      Provider<QaHomePageContract.Model> modelProvider,
      Provider<QaHomePageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QaHomePagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter through the constructor only, leaving all four injected fields null unless
   * the caller injects them afterwards.
   */
  public static QaHomePagePresenter newQaHomePagePresenter(QaHomePageContract.Model model, QaHomePageContract.View rootView) {
    return new QaHomePagePresenter(model, rootView);
  }
}
