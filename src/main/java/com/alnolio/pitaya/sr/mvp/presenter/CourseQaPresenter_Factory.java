/*
 * Creates CourseQaPresenter instances. get builds the presenter from the model and view providers,
 * then assigns its four injected fields through the static methods of
 * CourseQaPresenter_MembersInjector before returning it. Each get call reads every provider again.
 * The static create wraps the constructor, and newCourseQaPresenter builds a presenter without any
 * field injection.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.CourseQaListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CourseQaPresenter_Factory implements Factory<CourseQaPresenter> {
  /**
   * These two are used as constructor arguments; the remaining four providers are used only for
   * field injection.
   */
  private final Provider<CourseQaListContract.Model> modelProvider;

  private final Provider<CourseQaListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseQaPresenter_Factory(
      Provider<CourseQaListContract.Model> modelProvider,
      Provider<CourseQaListContract.View> rootViewProvider,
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

  /**
   * The constructor runs before any field is set, so nothing inside the constructor can rely on
   * the injected fields.
   */
  @Override
  public CourseQaPresenter get() {
    CourseQaPresenter instance =
        new CourseQaPresenter(modelProvider.get(), rootViewProvider.get());
    CourseQaPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CourseQaPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CourseQaPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CourseQaPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, but exposes the result as a Factory.
   */
  public static Factory<CourseQaPresenter> create(
      Provider<CourseQaListContract.Model> modelProvider,
      Provider<CourseQaListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseQaPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has mErrorHandler and the other injected fields still null until
   * something sets them separately.
   */
  public static CourseQaPresenter newCourseQaPresenter(
      CourseQaListContract.Model model, CourseQaListContract.View rootView) {
    return new CourseQaPresenter(model, rootView);
  }
}
