/*
 * Builds SRRunCommentPresenter instances from six providers. Model and view are constructor
 * arguments, and error handler, application, image loader and app manager are assigned afterwards
 * through SRRunCommentPresenter_MembersInjector's static setters. create wraps the providers in a
 * factory, and each get resolves every provider again. newSRRunCommentPresenter constructs only
 * and leaves the four fields unset.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.SRRunCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SRRunCommentPresenter_Factory implements Factory<SRRunCommentPresenter> {
  private final Provider<SRRunCommentContract.Model> modelProvider;

  private final Provider<SRRunCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SRRunCommentPresenter_Factory(Provider<SRRunCommentContract.Model> modelProvider,
      Provider<SRRunCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SRRunCommentPresenter get() {
    // Construction must come first so the fields have an object to land on; model and view are
    // resolved at this moment.
    SRRunCommentPresenter instance = new SRRunCommentPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are set in a fixed order after the constructor returns, so the constructor
    // body cannot rely on any of them.
    SRRunCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SRRunCommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SRRunCommentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SRRunCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Equivalent to the constructor; the providers are stored as passed, without null checks.
  public static Factory<SRRunCommentPresenter> create(
      Provider<SRRunCommentContract.Model> modelProvider,
      Provider<SRRunCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SRRunCommentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // The returned presenter has null mErrorHandler, mApplication, mImageLoader and mAppManager
  // until the caller assigns them, and every request method passes mErrorHandler to its
  // subscriber.
  public static SRRunCommentPresenter newSRRunCommentPresenter(SRRunCommentContract.Model model,
      SRRunCommentContract.View rootView) {
    return new SRRunCommentPresenter(model, rootView);
  }
}
