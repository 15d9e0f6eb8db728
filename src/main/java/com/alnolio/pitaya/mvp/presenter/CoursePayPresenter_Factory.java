/*
 * Builds a CoursePayPresenter for Dagger. get passes six provider values to the constructor
 * through newCoursePayPresenter and then sets mWxApi with the members injector's static setter.
 * The seventh provider exists only for that field, because the constructor does not take the
 * WeChat API. Every get call asks all providers again, so whether instances are shared depends on
 * the providers' own bindings.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.CoursePayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePayPresenter_Factory implements Factory<CoursePayPresenter> {
  private final Provider<CoursePayContract.Model> modelProvider;

  private final Provider<CoursePayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public CoursePayPresenter_Factory(
      Provider<CoursePayContract.Model> modelProvider,
      Provider<CoursePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  /**
   * Order matters here: the instance must exist before injectMWxApi can assign its field. A
   * presenter returned from here has mWxApi set, unlike one made by newCoursePayPresenter alone.
   */
  @Override
  public CoursePayPresenter get() {
    CoursePayPresenter instance =
        newCoursePayPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    CoursePayPresenter_MembersInjector.injectMWxApi(instance, mWxApiProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static Factory<CoursePayPresenter> create(
      Provider<CoursePayContract.Model> modelProvider,
      Provider<CoursePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new CoursePayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        mWxApiProvider);
  }

  /**
   * Builds without field injection, so injectMWxApi must run before sendWxClientRequest is used.
   */
  public static CoursePayPresenter newCoursePayPresenter(
      CoursePayContract.Model model,
      CoursePayContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new CoursePayPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
