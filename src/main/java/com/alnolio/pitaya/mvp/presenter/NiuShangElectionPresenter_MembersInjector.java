/*
 * Fills the four injected fields of a NiuShangElectionPresenter (error handler, application, image
 * loader and app manager) from Providers held by this Dagger MembersInjector. injectMembers asks
 * each provider for a value in a fixed order and passes it to a matching static setter. Code that
 * builds the presenter itself can call those setters one by one. Because the setters assign the
 * fields directly from this package, the presenter's fields cannot be private.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NiuShangElectionPresenter_MembersInjector
    implements MembersInjector<NiuShangElectionPresenter> {
  /**
   * One provider per injected field, kept so that each injectMembers call can ask for current
   * values.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NiuShangElectionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static factory that wraps the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<NiuShangElectionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NiuShangElectionPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(NiuShangElectionPresenter instance) {
    // Each call asks every provider again, so whether two presenters share a value depends on the
    // provider.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null value is stored as it is.
   */
  public static void injectMErrorHandler(
      NiuShangElectionPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      NiuShangElectionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      NiuShangElectionPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(NiuShangElectionPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
