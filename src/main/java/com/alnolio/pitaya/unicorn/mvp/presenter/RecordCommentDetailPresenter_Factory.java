/*
 * Builds RecordCommentDetailPresenter instances for Dagger in two steps: constructor injection of
 * the Model and View contracts, then field injection of the error handler, application, image
 * loader and app manager. Six providers are captured at creation. Each get() pulls fresh values
 * from all of them, builds a new presenter, and sets its fields through
 * RecordCommentDetailPresenter_MembersInjector's static setters before returning it.
 * newRecordCommentDetailPresenter only runs the constructor, so its caller must inject the fields
 * separately.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCommentDetailPresenter_Factory implements Factory<RecordCommentDetailPresenter> {
  /**
   * The first two providers feed the constructor; the remaining four feed the field setters.
   */
  private final Provider<RecordCommentDetailContract.Model> modelProvider;

  private final Provider<RecordCommentDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordCommentDetailPresenter_Factory(
      Provider<RecordCommentDetailContract.Model> modelProvider,
      Provider<RecordCommentDetailContract.View> rootViewProvider,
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
   * Every call creates a new presenter and calls get() on all six providers. The fields are set
   * before the instance is returned, so callers never see a presenter with a null error handler,
   * unless a provider itself supplied null.
   */
  @Override
  public RecordCommentDetailPresenter get() {
    RecordCommentDetailPresenter instance =
        new RecordCommentDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setting must follow construction because these are plain fields rather than
    // constructor parameters.
    RecordCommentDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RecordCommentDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    RecordCommentDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    RecordCommentDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used by Dagger's component code; it does the same as the constructor.
   */
  public static Factory<RecordCommentDetailPresenter> create(
      Provider<RecordCommentDetailContract.Model> modelProvider,
      Provider<RecordCommentDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordCommentDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only: the returned presenter has its four injected fields still null until
   * something calls the members injector's setters.
   */
  public static RecordCommentDetailPresenter newRecordCommentDetailPresenter(
      RecordCommentDetailContract.Model model, RecordCommentDetailContract.View rootView) {
    return new RecordCommentDetailPresenter(model, rootView);
  }
}
