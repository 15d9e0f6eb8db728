/*
 * Fills the four injected fields of a ClassRoomPresenter that already exists, taking one value
 * from each stored Provider. The constructor or create keeps the providers, then injectMembers
 * pulls a value from each and hands it to the matching static inject method. Each of those methods
 * is a plain field assignment. The static methods also work alone, so code that builds the
 * presenter itself can set the fields one at a time.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class ClassRoomPresenter_MembersInjector implements MembersInjector<ClassRoomPresenter> {
  /**
   * One provider per injected field; a provider is read only when injectMembers runs, not when the
   * injector is built.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ClassRoomPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static shortcut that does the same as the constructor and returns the object typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ClassRoomPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ClassRoomPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        mImageLoaderProvider);
  }

  /**
   * Fields are assigned in the order error handler, application, app manager, image loader. Each
   * provider's get is called once per injectMembers call, so injecting two presenters calls each
   * provider twice.
   */
  @Override
  public void injectMembers(ClassRoomPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes straight into the presenter's field, so the field must be visible from this package;
   * any value already there is overwritten.
   */
  public static void injectMErrorHandler(
      ClassRoomPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ClassRoomPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      ClassRoomPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(
      ClassRoomPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
