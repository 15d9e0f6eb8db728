/*
 * Fills the four @Inject fields of an existing WechatClickPresenter. injectMembers pulls one value
 * from each provider and hands it to the matching static setter; WechatClickPresenter_Factory also
 * calls these static setters directly after it constructs a presenter. The setters write the
 * package-visible fields directly, so this class has to stay in the presenter's package.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WechatClickPresenter_MembersInjector implements MembersInjector<WechatClickPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WechatClickPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static entry point that wraps the providers; it does the same as calling the constructor.
   */
  public static MembersInjector<WechatClickPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WechatClickPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WechatClickPresenter instance) {
    // Fields are set in declaration order; none depends on another, so the order only affects when
    // each provider is queried.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(WechatClickPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Each setter assigns without checks, so a null from a provider leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WechatClickPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WechatClickPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WechatClickPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
