/*
 * Sets the four package-private service fields of DownLoadPreviewPresenter. A providers-backed
 * injectMembers fills all four fields, and static per-field setters are also used directly by
 * DownLoadPreviewPresenter_Factory. Each setter assigns exactly one field, so the factory and
 * injectMembers put the same values into the same places.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownLoadPreviewPresenter_MembersInjector
    implements MembersInjector<DownLoadPreviewPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved; values are fetched anew on every injectMembers call.
   */
  public DownLoadPreviewPresenter_MembersInjector(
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
   * Factory method for the component; it gives the same result as the constructor.
   */
  public static MembersInjector<DownLoadPreviewPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DownLoadPreviewPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Queries each provider once per call and assigns in a fixed order; the result matches
   * DownLoadPreviewPresenter_Factory.get apart from the constructor step.
   */
  @Override
  public void injectMembers(DownLoadPreviewPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These static setters write the presenter's fields directly, which works only because the
   * fields are not private and this class is in the same package; making a field private would
   * break compilation here.
   */
  public static void injectMErrorHandler(
      DownLoadPreviewPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      DownLoadPreviewPresenter instance, Application mApplication) {
    // Stores whatever the caller passes, including null; no check is made.
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      DownLoadPreviewPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DownLoadPreviewPresenter instance, AppManager mAppManager) {
    // Last of the four setters; adding a new @Inject field to the presenter needs a matching
    // setter and a call in injectMembers and in the factory.
    instance.mAppManager = mAppManager;
  }
}
