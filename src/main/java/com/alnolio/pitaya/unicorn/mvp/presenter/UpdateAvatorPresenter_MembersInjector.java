/*
 * Fills the four injected fields of an UpdateAvatorPresenter that already exists, using Dagger
 * providers held since construction. injectMembers takes one value from each provider and passes
 * it to a static setter that assigns the presenter's field directly. The static setters can also
 * be called on their own, with values obtained elsewhere.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateAvatorPresenter_MembersInjector implements MembersInjector<UpdateAvatorPresenter> {
  /**
   * Each provider is asked again on every injection, so whether two presenters share an instance
   * depends on how that provider was bound, not on this class.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpdateAvatorPresenter_MembersInjector(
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
   * Static entry point that does the same as the constructor, so callers can ask for a
   * MembersInjector without naming this concrete type.
   */
  public static MembersInjector<UpdateAvatorPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UpdateAvatorPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the providers in a fixed order: error handler, application, image loader, then app
   * manager. If one provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(UpdateAvatorPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the field must stay non-private and
   * this class must stay in the presenter's package.
   */
  public static void injectMErrorHandler(UpdateAvatorPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UpdateAvatorPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UpdateAvatorPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UpdateAvatorPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
