/*
 * Builds CouponCourseListPresenter objects for Dagger from six providers, one for each constructor
 * argument. The constructor or the static create method stores the providers. Each get call then
 * reads every provider and passes the values in the order the presenter's constructor declares:
 * model, view, error handler, application, image loader, app manager. This class caches nothing,
 * so any scoping to one instance lies outside it.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponCourseListPresenter_Factory implements Factory<CouponCourseListPresenter> {
  /**
   * The providers are kept unresolved here and are read only when get is called.
   */
  private final Provider<CouponCourseListContract.Model> modelProvider;

  private final Provider<CouponCourseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers; no value is requested until get runs.
   */
  public CouponCourseListPresenter_Factory(
      Provider<CouponCourseListContract.Model> modelProvider,
      Provider<CouponCourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CouponCourseListPresenter get() {
    return new CouponCourseListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. Its return type is the Factory interface, so callers
   * depend only on that type.
   */
  public static Factory<CouponCourseListPresenter> create(
      Provider<CouponCourseListContract.Model> modelProvider,
      Provider<CouponCourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CouponCourseListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
