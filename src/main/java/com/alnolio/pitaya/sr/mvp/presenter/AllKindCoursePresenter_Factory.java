/*
 * Builds AllKindCoursePresenter for Dagger. It calls the constructor with the model and view, then
 * sets the four field dependencies through the static setters of
 * AllKindCoursePresenter_MembersInjector. Every get call asks each provider again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.AllKindCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllKindCoursePresenter_Factory implements Factory<AllKindCoursePresenter> {
  private final Provider<AllKindCourseContract.Model> modelProvider;

  private final Provider<AllKindCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without calling any of them; nothing is resolved until get runs.
   */
  public AllKindCoursePresenter_Factory(
      Provider<AllKindCourseContract.Model> modelProvider,
      Provider<AllKindCourseContract.View> rootViewProvider,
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
  public AllKindCoursePresenter get() {
    // The constructor runs first and the fields are set afterwards, so the constructor cannot use
    // any injected field.
    AllKindCoursePresenter instance = new AllKindCoursePresenter(modelProvider.get(), rootViewProvider.get());
    AllKindCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllKindCoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllKindCoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllKindCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AllKindCoursePresenter> create(
      Provider<AllKindCourseContract.Model> modelProvider,
      Provider<AllKindCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AllKindCoursePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the model and view only. Its four injected fields stay null until a
   * members injector sets them.
   */
  public static AllKindCoursePresenter newAllKindCoursePresenter(AllKindCourseContract.Model model,
      AllKindCourseContract.View rootView) {
    return new AllKindCoursePresenter(model, rootView);
  }
}
