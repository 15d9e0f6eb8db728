/*
 * Fills the four field-injected dependencies of an existing SRRunCommentPresenter from Dagger
 * providers. The constructor, or create, keeps one Provider per field. injectMembers then gets a
 * value from each provider and passes it to a matching static method, which writes it straight
 * into the field. Those static methods can also be called on their own, the way the factories here
 * do after building a presenter, so a single field can be set without the whole injector.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SRRunCommentPresenter_MembersInjector implements MembersInjector<SRRunCommentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SRRunCommentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SRRunCommentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SRRunCommentPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Each call asks every provider again, so a provider without a scope can hand a fresh object to
   * each presenter injected. The fields are set in a fixed order: error handler, application,
   * image loader, app manager.
   */
  @Override
  public void injectMembers(SRRunCommentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      SRRunCommentPresenter instance, RxErrorHandler mErrorHandler) {
    // The field is written directly, not through a setter, so the presenter's field must stay
    // non-private and visible in this package for this to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SRRunCommentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SRRunCommentPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SRRunCommentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
