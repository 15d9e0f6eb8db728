/*
 * Fills in five injectable fields of a ClassSchedulePresenter that already exists. An instance
 * built by create keeps one provider per field. injectMembers asks each provider once and hands
 * the value to a matching static setter. ClassSchedulePresenter_Factory.get calls the same static
 * setters directly, so both paths assign fields the same way. The setters write the fields
 * directly, so those fields must be non-private and this class must sit in the presenter's
 * package.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassSchedulePresenter_MembersInjector implements MembersInjector<ClassSchedulePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public ClassSchedulePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  public static MembersInjector<ClassSchedulePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new ClassSchedulePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mWxApiProvider);
  }

  @Override
  public void injectMembers(ClassSchedulePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMWxApi(instance, mWxApiProvider.get());
  }

  // This is a plain assignment with no null check, so passing null leaves the field null.
  public static void injectMErrorHandler(ClassSchedulePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ClassSchedulePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ClassSchedulePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ClassSchedulePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // The IWXAPI field is the one this presenter has beyond the four that
  // ColumnDownloadMorePresenter's injector also sets.
  public static void injectMWxApi(ClassSchedulePresenter instance, IWXAPI mWxApi) {
    instance.mWxApi = mWxApi;
  }
}
