/*
 * Builds a MicroCommentDetailPresenter from six providers. The model and view go to the
 * constructor, then the error handler, application, image loader and app manager are written onto
 * the new instance through the static setters of MicroCommentDetailPresenter_MembersInjector. Each
 * get() asks every provider again and returns a new presenter, so any sharing of dependencies
 * comes from the providers, not from this class.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MicroCommentDetailPresenter_Factory implements Factory<MicroCommentDetailPresenter> {
  private final Provider<MicroCommentDetailContract.Model> modelProvider;

  private final Provider<MicroCommentDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public MicroCommentDetailPresenter_Factory(Provider<MicroCommentDetailContract.Model> modelProvider, Provider<MicroCommentDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MicroCommentDetailPresenter get() {
    // The fields can only be set once the constructor has returned, so construction comes first;
    // until the four setters below run, the injected fields are null.
    MicroCommentDetailPresenter instance = new MicroCommentDetailPresenter(modelProvider.get(), rootViewProvider.get());
    MicroCommentDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MicroCommentDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MicroCommentDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MicroCommentDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor, returning the result typed as the
   * Factory interface.
   */
  public static Factory<MicroCommentDetailPresenter> create(Provider<MicroCommentDetailContract.Model> modelProvider, Provider<MicroCommentDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MicroCommentDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from model and view alone; the four injected fields stay null, so the
   * caller must set them, for example with the injector's static setters.
   */
  public static MicroCommentDetailPresenter newMicroCommentDetailPresenter(MicroCommentDetailContract.Model model, MicroCommentDetailContract.View rootView) {
    return new MicroCommentDetailPresenter(model, rootView);
  }
}
