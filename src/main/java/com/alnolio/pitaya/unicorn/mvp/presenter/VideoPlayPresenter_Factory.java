/*
 * Builds VideoPlayPresenter instances for Dagger. get() calls the constructor with a model and
 * view taken from providers, then sets the four remaining fields through
 * VideoPlayPresenter_MembersInjector's static setters, so a returned presenter is fully populated.
 * All six providers are asked again on each get(), so each call builds a new presenter.
 * newVideoPlayPresenter only constructs and leaves the injected fields null.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  /**
   * The model and view providers feed the constructor. The other four feed field injection after
   * it.
   */
  private final Provider<VideoPlayContract.Model> modelProvider;

  private final Provider<VideoPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoPlayPresenter_Factory(
      Provider<VideoPlayContract.Model> modelProvider,
      Provider<VideoPlayContract.View> rootViewProvider,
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
   * Construction must come before injection because the setters need an instance. Nothing here
   * caches the presenter, so scoping must come from whoever wraps this factory.
   */
  @Override
  public VideoPlayPresenter get() {
    VideoPlayPresenter instance =
        new VideoPlayPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters directly instead of creating a MembersInjector object, in
    // the same field order that injectMembers uses.
    VideoPlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoPlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoPlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoPlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor, returned as the Factory interface.
   */
  public static Factory<VideoPlayPresenter> create(
      Provider<VideoPlayContract.Model> modelProvider,
      Provider<VideoPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoPlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds with the constructor arguments only. The error handler, application, image loader and
   * app manager stay null until someone injects them.
   */
  public static VideoPlayPresenter newVideoPlayPresenter(VideoPlayContract.Model model,
      VideoPlayContract.View rootView) {
    return new VideoPlayPresenter(model, rootView);
  }
}
