/*
 * Performs Dagger field injection for RecordCommentDetailPresenter. It holds one Provider each for
 * the error handler, application, image loader and app manager. injectMembers() pulls a value from
 * every provider and passes it to the matching static setter. The static setters are also called
 * directly by RecordCommentDetailPresenter_Factory.get() after it builds a presenter, so this
 * injector and the factory share the same assignment code.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class RecordCommentDetailPresenter_MembersInjector implements MembersInjector<RecordCommentDetailPresenter> {
  /**
   * Each provider is queried once per injectMembers() call; the provider's binding decides whether
   * repeated calls return the same object.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordCommentDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static factory for Dagger's component code; it does the same as the constructor.
   */
  public static MembersInjector<RecordCommentDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RecordCommentDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RecordCommentDetailPresenter instance) {
    // Order of assignment is fixed. If a provider throws, the fields after it keep whatever they
    // held before.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The presenter declares this field without private, which is what lets this same-package class
   * assign it directly.
   */
  public static void injectMErrorHandler(
      RecordCommentDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RecordCommentDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RecordCommentDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Also called by RecordCommentDetailPresenter_Factory.get() as the final step before the new
   * presenter is returned.
   */
  public static void injectMAppManager(RecordCommentDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
