/*
 * Builds a fully wired MainCoursePresenter for Dagger. get() constructs the presenter from the
 * model and view providers, then sets the error handler, application, image loader and app manager
 * through MainCoursePresenter_MembersInjector's static setters. Providers are stored unresolved
 * and queried on every get(), so each call yields a separate presenter. create() bundles the six
 * providers into a factory, and newMainCoursePresenter() offers construction without the four
 * field assignments.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainCoursePresenter_Factory implements Factory<MainCoursePresenter> {
  /**
   * The model and view providers go to the constructor, and the remaining four go to field setters
   * after construction.
   */
  private final Provider<MainCourseContract.Model> modelProvider;

  private final Provider<MainCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MainCoursePresenter_Factory(
      Provider<MainCourseContract.Model> modelProvider,
      Provider<MainCourseContract.View> rootViewProvider,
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
  public MainCoursePresenter get() {
    // Construction comes first because the field setters write into the instance created here.
    MainCoursePresenter instance =
        new MainCoursePresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are set in the same order that
    // MainCoursePresenter_MembersInjector.injectMembers uses, so a presenter built here matches
    // one injected there.
    MainCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainCoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainCoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<MainCoursePresenter> create(
      Provider<MainCourseContract.Model> modelProvider,
      Provider<MainCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The four injected fields are left unassigned by this path, so a caller must set them, for
   * example through MainCoursePresenter_MembersInjector, before the presenter makes requests that
   * read mErrorHandler.
   */
  public static MainCoursePresenter newMainCoursePresenter(
      MainCourseContract.Model model, MainCourseContract.View rootView) {
    return new MainCoursePresenter(model, rootView);
  }
}
