/*
 * Builds QADetailPresenter instances. get() constructs the presenter from a model and a view taken
 * from their providers. It then sets the four field-injected dependencies through
 * QADetailPresenter_MembersInjector's static setters. The injected fields are still null during
 * construction and are filled only once it returns. Nothing is cached here: each get() creates a
 * new presenter and reads all six providers again.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class QADetailPresenter_Factory implements Factory<QADetailPresenter> {
  /**
   * The model and view providers supply constructor arguments; the remaining four supply the
   * injected fields.
   */
  private final Provider<QADetailContract.Model> modelProvider;

  private final Provider<QADetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QADetailPresenter_Factory(
      Provider<QADetailContract.Model> modelProvider,
      Provider<QADetailContract.View> rootViewProvider,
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
  public QADetailPresenter get() {
    // Construction has to come first because the setters that follow write into this instance.
    QADetailPresenter instance =
        new QADetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The order of the setter calls matches injectMembers in the members injector.
    QADetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QADetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QADetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QADetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, returned as the Factory interface.
   */
  public static Factory<QADetailPresenter> create(
      Provider<QADetailContract.Model> modelProvider,
      Provider<QADetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QADetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /** Proxies {@link QADetailPresenter#QADetailPresenter(QADetailContract.Model, QADetailContract.View)} */
  public static QADetailPresenter newQADetailPresenter(
      QADetailContract.Model model, QADetailContract.View rootView) {
    // Only the constructor runs here, so the four injected fields stay null until injection is
    // applied separately.
    return new QADetailPresenter(model, rootView);
  }
}
