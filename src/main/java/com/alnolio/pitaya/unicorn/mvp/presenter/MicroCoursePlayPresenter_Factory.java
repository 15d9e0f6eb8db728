/*
 * Creates MicroCoursePlayPresenter instances from six providers. Model and view are passed to the
 * constructor, and the error handler, application, image loader and app manager are then written
 * onto the new instance by the static setters of MicroCoursePlayPresenter_MembersInjector. Every
 * get() asks each provider again and returns a new presenter; whether dependencies are shared
 * depends only on the providers.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MicroCoursePlayPresenter_Factory implements Factory<MicroCoursePlayPresenter> {
  private final Provider<MicroCoursePlayContract.Model> modelProvider;

  private final Provider<MicroCoursePlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved; values are first requested in get().
   */
  public MicroCoursePlayPresenter_Factory(Provider<MicroCoursePlayContract.Model> modelProvider, Provider<MicroCoursePlayContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MicroCoursePlayPresenter get() {
    // Construction must precede the field setters below, and until they run the four injected
    // fields are null.
    MicroCoursePlayPresenter instance = new MicroCoursePlayPresenter(modelProvider.get(), rootViewProvider.get());
    MicroCoursePlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MicroCoursePlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MicroCoursePlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MicroCoursePlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor, typed as the Factory interface.
   */
  public static Factory<MicroCoursePlayPresenter> create(Provider<MicroCoursePlayContract.Model> modelProvider, Provider<MicroCoursePlayContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MicroCoursePlayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only model and view set; the four injected fields remain null until
   * the caller sets them.
   */
  public static MicroCoursePlayPresenter newMicroCoursePlayPresenter(MicroCoursePlayContract.Model model, MicroCoursePlayContract.View rootView) {
    return new MicroCoursePlayPresenter(model, rootView);
  }
}
