/*
 * Sets the four framework collaborators (error handler, application, image loader, app manager) on
 * an existing QADetailPresenter through Dagger's field-injection contract. The constructor or
 * create() stores one Provider per field, and injectMembers() pulls one value from each provider
 * and hands it to the matching static setter. The static setters write the presenter's fields
 * directly, so those fields must stay visible within this package for the assignments to compile.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class QADetailPresenter_MembersInjector implements MembersInjector<QADetailPresenter> {
  /**
   * One provider per injected field; injectMembers() calls get() on each every time it runs, so
   * scoping decides whether the same object is shared or a new one is handed out.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QADetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static factory that Dagger's component code calls; it does the same as the constructor.
   */
  public static MembersInjector<QADetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new QADetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(QADetailPresenter instance) {
    // Assigns the four fields in a fixed order: error handler, application, image loader, app
    // manager. An exception from any provider leaves the later fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so a presenter factory can set this field right after constructing the instance,
   * without a MembersInjector object.
   */
  public static void injectMErrorHandler(
      QADetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QADetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QADetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Last of the four setters; like the others, it assigns whatever it is given, including null.
   */
  public static void injectMAppManager(QADetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
