/*
 * Supplies RecordCommentListPresenter instances to Dagger by combining constructor and field
 * injection. It keeps six providers: two for the constructor's Model and View and four for the
 * injected fields. get() builds a new presenter from the first two, then fills the error handler,
 * application, image loader and app manager through RecordCommentListPresenter_MembersInjector's
 * static setters. newRecordCommentListPresenter skips that second step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCommentListPresenter_Factory implements Factory<RecordCommentListPresenter> {
  /**
   * Model and View providers feed the constructor; the four below are used only after
   * construction.
   */
  private final Provider<RecordCommentListContract.Model> modelProvider;

  private final Provider<RecordCommentListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordCommentListPresenter_Factory(
      Provider<RecordCommentListContract.Model> modelProvider,
      Provider<RecordCommentListContract.View> rootViewProvider,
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
   * Each call yields a separate presenter with its own mPage counter, because the factory keeps no
   * instance and creates a new one every time.
   */
  @Override
  public RecordCommentListPresenter get() {
    RecordCommentListPresenter instance =
        new RecordCommentListPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run after the constructor returns, so nothing in the constructor can rely on
    // these fields.
    RecordCommentListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RecordCommentListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    RecordCommentListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    RecordCommentListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation hook called by Dagger's component code; it does the same as the constructor.
   */
  public static Factory<RecordCommentListPresenter> create(
      Provider<RecordCommentListContract.Model> modelProvider,
      Provider<RecordCommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordCommentListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its four injected fields are null until the
   * members injector runs on it.
   */
  public static RecordCommentListPresenter newRecordCommentListPresenter(
      RecordCommentListContract.Model model, RecordCommentListContract.View rootView) {
    return new RecordCommentListPresenter(model, rootView);
  }
}
