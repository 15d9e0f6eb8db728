/*
 * Writes StudyClockPresenter's five injected fields directly. It lives in the same package so it
 * can reach those package-private fields. injectMembers resolves each provider once per call, in a
 * fixed order, and hands each value to a static setter. StudyClockPresenter_Factory calls the same
 * static setters after constructing an instance.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyClockPresenter_MembersInjector implements MembersInjector<StudyClockPresenter> {
  /**
   * One provider per injected field; the constructor arguments are not handled here.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  /**
   * Stores the providers without calling them.
   */
  public StudyClockPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  /**
   * Static entry point, the same as calling the constructor.
   */
  public static MembersInjector<StudyClockPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new StudyClockPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mIwxapiProvider);
  }

  @Override
  public void injectMembers(StudyClockPresenter instance) {
    // Order: error handler, application, image loader, app manager, IWXAPI. A provider that throws
    // leaves the later fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  /**
   * Plain field assignment. A null argument is stored as is, with no check.
   */
  public static void injectMErrorHandler(StudyClockPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StudyClockPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(StudyClockPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(StudyClockPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Sets the client used by buildWxImgObj and buildShareCircleWxObj.
   */
  public static void injectMIwxapi(StudyClockPresenter instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
