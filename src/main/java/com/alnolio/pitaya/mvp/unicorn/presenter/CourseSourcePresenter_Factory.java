/*
 * Builds CourseSourcePresenter instances for Dagger from six providers. Two providers feed the
 * constructor and four supply the injected fields. get constructs the presenter through
 * newCourseSourcePresenter and then sets the fields through the static setters of
 * CourseSourcePresenter_MembersInjector, so each presenter leaves get with all four fields set.
 */
package com.alnolio.pitaya.mvp.unicorn.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseSourcePresenter_Factory implements Factory<CourseSourcePresenter> {
  /**
   * The providers themselves are kept rather than their values, so each get call asks every
   * provider again.
   */
  private final Provider<CourseSourceContract.Model> modelProvider;

  private final Provider<CourseSourceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseSourcePresenter_Factory(
      Provider<CourseSourceContract.Model> modelProvider,
      Provider<CourseSourceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseSourcePresenter get() {
    // Every call constructs a new presenter; nothing here caches it.
    CourseSourcePresenter instance =
        newCourseSourcePresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields can be set only after the constructor returns. They are set in this order:
    // error handler, application, image loader, app manager.
    CourseSourcePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseSourcePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseSourcePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseSourcePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<CourseSourcePresenter> create(
      Provider<CourseSourceContract.Model> modelProvider,
      Provider<CourseSourceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static entry point that only stores the providers; none of them is read until get is called.
    return new CourseSourcePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CourseSourcePresenter newCourseSourcePresenter(
      CourseSourceContract.Model model, CourseSourceContract.View rootView) {
    // Runs only the constructor, so the four injected fields stay null unless the caller sets
    // them.
    return new CourseSourcePresenter(model, rootView);
  }
}
