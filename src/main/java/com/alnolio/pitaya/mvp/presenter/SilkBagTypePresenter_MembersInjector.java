/*
 * Dagger MembersInjector that sets the four @Inject fields of a SilkBagTypePresenter.
 * injectMembers pulls one value from each Provider and passes it to a matching static setter.
 * SilkBagTypePresenter_Factory calls those same setters after the constructor, so a presenter
 * built by the factory ends up with the same fields as one injected here. The setters assign the
 * presenter's package-private fields, which only code in the same package can reach.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SilkBagTypePresenter_MembersInjector
    implements MembersInjector<SilkBagTypePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The model and view are not held here because they come through the presenter's constructor;
   * only the four field dependencies are stored.
   */
  public SilkBagTypePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SilkBagTypePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SilkBagTypePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SilkBagTypePresenter instance) {
    // Running injectMembers a second time overwrites all four fields with the providers' current
    // values, even after onDestroy has set them to null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      SilkBagTypePresenter instance, RxErrorHandler mErrorHandler) {
    // No null check is made, so whatever the caller or provider supplies, including null, is what
    // the presenter gets.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SilkBagTypePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SilkBagTypePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SilkBagTypePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
