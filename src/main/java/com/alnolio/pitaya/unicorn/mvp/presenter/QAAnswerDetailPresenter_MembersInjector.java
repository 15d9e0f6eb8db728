/*
 * Sets the injected fields of a QAAnswerDetailPresenter: the error handler, the application, the
 * image loader and the app manager. Each field has its own Provider, queried every time
 * injectMembers runs. The value is passed to a static setter that assigns the presenter's
 * package-visible field. QAAnswerDetailPresenter_Factory calls the same static setters right after
 * constructing a presenter, so both paths fill the fields identically.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class QAAnswerDetailPresenter_MembersInjector
    implements MembersInjector<QAAnswerDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QAAnswerDetailPresenter_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface; same effect as the public
   * constructor.
   */
  public static MembersInjector<QAAnswerDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QAAnswerDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(QAAnswerDetailPresenter instance) {
    // Providers are read on each call, in a fixed order: error handler, application, image loader,
    // app manager. Calling this again overwrites all four fields with whatever the providers
    // return now.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      QAAnswerDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain assignment, which only compiles because the presenter field is not private and both
    // classes share a package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QAAnswerDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QAAnswerDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QAAnswerDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
