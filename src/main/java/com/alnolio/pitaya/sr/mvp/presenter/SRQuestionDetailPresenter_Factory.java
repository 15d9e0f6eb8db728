/*
 * Builds SRQuestionDetailPresenter instances from six providers. Model and view go to the
 * constructor, and error handler, application, image loader and app manager are assigned
 * afterwards through SRQuestionDetailPresenter_MembersInjector's static setters. create wraps the
 * providers in a factory, and get resolves every provider again on each call.
 * newSRQuestionDetailPresenter constructs only and leaves the four fields unset.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.SRQuestionDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SRQuestionDetailPresenter_Factory implements Factory<SRQuestionDetailPresenter> {
  private final Provider<SRQuestionDetailContract.Model> modelProvider;

  private final Provider<SRQuestionDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SRQuestionDetailPresenter_Factory(Provider<SRQuestionDetailContract.Model> modelProvider,
      Provider<SRQuestionDetailContract.View> rootViewProvider,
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
  public SRQuestionDetailPresenter get() {
    // Constructing first is required because field assignment needs an object; model and view are
    // resolved at this point.
    SRQuestionDetailPresenter instance = new SRQuestionDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields follow in a fixed order, and the constructor body runs before any of them is
    // assigned, so it must not read these fields.
    SRQuestionDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SRQuestionDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SRQuestionDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SRQuestionDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Same as the constructor; the providers are stored without checks.
  public static Factory<SRQuestionDetailPresenter> create(
      Provider<SRQuestionDetailContract.Model> modelProvider,
      Provider<SRQuestionDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SRQuestionDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // The result has null mErrorHandler, mApplication, mImageLoader and mAppManager until a caller
  // assigns them, for example through the injector's static setters.
  public static SRQuestionDetailPresenter newSRQuestionDetailPresenter(
      SRQuestionDetailContract.Model model, SRQuestionDetailContract.View rootView) {
    return new SRQuestionDetailPresenter(model, rootView);
  }
}
