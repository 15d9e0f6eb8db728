/*
 * Field-injects RecordCommentListPresenter's four framework references. The constructor or
 * create() captures one provider per field. injectMembers() assigns all four in a fixed order,
 * each taken from its provider's get(). The public static setters hold the actual assignment and
 * are reused by RecordCommentListPresenter_Factory.get() right after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class RecordCommentListPresenter_MembersInjector implements MembersInjector<RecordCommentListPresenter> {
  /**
   * Providers are queried on every injectMembers() call rather than cached here, so their scope
   * decides whether values are shared.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RecordCommentListPresenter_MembersInjector(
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
   * Static factory for Dagger's component code; it does the same as the constructor.
   */
  public static MembersInjector<RecordCommentListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RecordCommentListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(RecordCommentListPresenter instance) {
    // Assignment order: error handler, application, image loader, app manager. A throwing provider
    // stops the fields after it from being set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the presenter keeps it non-private in
   * this package.
   */
  public static void injectMErrorHandler(
      RecordCommentListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      RecordCommentListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      RecordCommentListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Final setter in the sequence; like the others it accepts any value, including null.
   */
  public static void injectMAppManager(
      RecordCommentListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
