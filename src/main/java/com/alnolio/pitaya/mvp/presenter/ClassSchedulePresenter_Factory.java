/*
 * Builds ClassSchedulePresenter instances from seven providers. The model and view providers feed
 * the constructor, and the other five supply objects that ClassSchedulePresenter_MembersInjector's
 * static setters then write into the presenter's fields. The constructor always runs before any
 * field is set, so those fields are still unset while the constructor body executes. create wraps
 * the seven providers in a factory, and newClassSchedulePresenter offers the bare constructor path
 * with no field step.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassSchedulePresenter_Factory implements Factory<ClassSchedulePresenter> {
  // The providers are kept and asked again on every get call, so each presenter receives whatever
  // its provider returns at that moment.
  private final Provider<ClassScheduleContract.Model> modelProvider;

  private final Provider<ClassScheduleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public ClassSchedulePresenter_Factory(Provider<ClassScheduleContract.Model> modelProvider,
      Provider<ClassScheduleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  @Override
  public ClassSchedulePresenter get() {
    // Model and view are pulled first; if either provider throws, no presenter is created and no
    // other provider is queried.
    ClassSchedulePresenter instance = new ClassSchedulePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, image loader, app manager, then
    // the IWXAPI instance, all before the presenter is returned.
    ClassSchedulePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassSchedulePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassSchedulePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassSchedulePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ClassSchedulePresenter_MembersInjector.injectMWxApi(instance, mWxApiProvider.get());
    return instance;
  }

  public static Factory<ClassSchedulePresenter> create(
      Provider<ClassScheduleContract.Model> modelProvider,
      Provider<ClassScheduleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new ClassSchedulePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mWxApiProvider);
  }

  // The presenter returned here keeps its five injectable fields at their Java defaults until
  // something else assigns them, for example ClassSchedulePresenter_MembersInjector.injectMembers.
  public static ClassSchedulePresenter newClassSchedulePresenter(ClassScheduleContract.Model model,
      ClassScheduleContract.View rootView) {
    return new ClassSchedulePresenter(model, rootView);
  }
}
