/*
 * Creates an SRQAPresenter by calling its constructor with the model and view, then writing the
 * four service fields through the static setters of SRQAPresenter_MembersInjector. Each get call
 * returns a new presenter and asks all six providers again. newSRQAPresenter stops after
 * construction and leaves the fields unset.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.SRQAContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SRQAPresenter_Factory implements Factory<SRQAPresenter> {
  /**
   * The model and view come from their own providers because they are constructor arguments, while
   * the other four values are field-injected.
   */
  private final Provider<SRQAContract.Model> modelProvider;

  private final Provider<SRQAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public SRQAPresenter_Factory(
      Provider<SRQAContract.Model> modelProvider,
      Provider<SRQAContract.View> rootViewProvider,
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
  public SRQAPresenter get() {
    // Construction comes first, so the presenter's constructor sees the four service fields still
    // null.
    SRQAPresenter instance = new SRQAPresenter(modelProvider.get(), rootViewProvider.get());
    SRQAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SRQAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SRQAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SRQAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static Factory<SRQAPresenter> create(
      Provider<SRQAContract.Model> modelProvider,
      Provider<SRQAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SRQAPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * For callers that already hold a model and view; they must set the injected fields before the
   * presenter uses them.
   */
  public static SRQAPresenter newSRQAPresenter(SRQAContract.Model model, SRQAContract.View rootView) {
    return new SRQAPresenter(model, rootView);
  }
}
