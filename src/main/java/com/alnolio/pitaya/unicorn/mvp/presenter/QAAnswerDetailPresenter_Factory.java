/*
 * Builds QAAnswerDetailPresenter instances. get() first calls the constructor with a model and a
 * view taken from their providers. It then fills the four field-injected dependencies through the
 * static setters of QAAnswerDetailPresenter_MembersInjector. Because fields are set only after
 * construction, they are still null while the constructor runs. The factory caches nothing itself,
 * so every get() builds a new presenter and pulls fresh values from all six providers.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class QAAnswerDetailPresenter_Factory
    implements Factory<QAAnswerDetailPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed the injected fields.
   */
  private final Provider<QAAnswerDetailContract.Model> modelProvider;

  private final Provider<QAAnswerDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QAAnswerDetailPresenter_Factory(
      Provider<QAAnswerDetailContract.Model> modelProvider,
      Provider<QAAnswerDetailContract.View> rootViewProvider,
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
  public QAAnswerDetailPresenter get() {
    // The constructor has to run before the setters, which write into the object it returns.
    QAAnswerDetailPresenter instance =
        new QAAnswerDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order that the members injector's injectMembers uses.
    QAAnswerDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    QAAnswerDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QAAnswerDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QAAnswerDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor that returns the Factory interface; the provider arguments are
   * stored in the same order they are passed.
   */
  public static Factory<QAAnswerDetailPresenter> create(
      Provider<QAAnswerDetailContract.Model> modelProvider,
      Provider<QAAnswerDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QAAnswerDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /** Proxies {@link QAAnswerDetailPresenter#QAAnswerDetailPresenter(QAAnswerDetailContract.Model, QAAnswerDetailContract.View)} */
  public static QAAnswerDetailPresenter newQAAnswerDetailPresenter(
      QAAnswerDetailContract.Model model, QAAnswerDetailContract.View rootView) {
    // Constructs without field injection, so the four injected fields stay null until a members
    // injector or its static setters are applied.
    return new QAAnswerDetailPresenter(model, rootView);
  }
}
