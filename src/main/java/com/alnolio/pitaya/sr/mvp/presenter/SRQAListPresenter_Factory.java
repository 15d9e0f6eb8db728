/*
 * Builds an SRQAListPresenter in two steps. First the constructor receives the model and view,
 * then the four service fields are written through the static setters of
 * SRQAListPresenter_MembersInjector. Every get call constructs a new presenter and asks each of
 * the six providers again. newSRQAListPresenter covers only the first step and leaves the fields
 * unset.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.SRQAListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SRQAListPresenter_Factory implements Factory<SRQAListPresenter> {
  private final Provider<SRQAListContract.Model> modelProvider;

  private final Provider<SRQAListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is requested from them until get runs.
   */
  public SRQAListPresenter_Factory(
      Provider<SRQAListContract.Model> modelProvider,
      Provider<SRQAListContract.View> rootViewProvider,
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
  public SRQAListPresenter get() {
    // The fields are written only after the constructor returns, so the presenter's constructor
    // cannot rely on the error handler, application, image loader or app manager.
    SRQAListPresenter instance = new SRQAListPresenter(modelProvider.get(), rootViewProvider.get());
    SRQAListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SRQAListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SRQAListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SRQAListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor, as a static entry point.
   */
  public static Factory<SRQAListPresenter> create(
      Provider<SRQAListContract.Model> modelProvider,
      Provider<SRQAListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SRQAListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The caller must set the four injected fields, for example with the MembersInjector setters,
   * before the presenter uses them.
   */
  public static SRQAListPresenter newSRQAListPresenter(
      SRQAListContract.Model model, SRQAListContract.View rootView) {
    return new SRQAListPresenter(model, rootView);
  }
}
