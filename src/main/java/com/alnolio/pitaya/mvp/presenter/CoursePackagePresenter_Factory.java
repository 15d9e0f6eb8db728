/*
 * Builds a CoursePackagePresenter for Dagger in two steps. The constructor first receives the
 * model and view, and then the four package-visible fields are filled through the members
 * injector's static setters. Each provider is asked once per get call, so whether objects are
 * shared depends on how those providers were bound. create wraps the six providers, and
 * newCoursePackagePresenter builds an instance with no field injection at all.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CoursePackageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePackagePresenter_Factory implements Factory<CoursePackagePresenter> {
  private final Provider<CoursePackageContract.Model> modelProvider;

  private final Provider<CoursePackageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CoursePackagePresenter_Factory(
      Provider<CoursePackageContract.Model> modelProvider,
      Provider<CoursePackageContract.View> rootViewProvider,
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
   * Field injection has to follow construction because the setters write to an existing instance.
   * A presenter returned from here has all four fields set, unlike one made by
   * newCoursePackagePresenter.
   */
  @Override
  public CoursePackagePresenter get() {
    CoursePackagePresenter instance =
        new CoursePackagePresenter(modelProvider.get(), rootViewProvider.get());
    CoursePackagePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CoursePackagePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CoursePackagePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CoursePackagePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<CoursePackagePresenter> create(
      Provider<CoursePackageContract.Model> modelProvider,
      Provider<CoursePackageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CoursePackagePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injected fields stay null here, so a caller using this path must fill them itself,
   * for example through CoursePackagePresenter_MembersInjector.injectMembers.
   */
  public static CoursePackagePresenter newCoursePackagePresenter(CoursePackageContract.Model model, CoursePackageContract.View rootView) {
    return new CoursePackagePresenter(model, rootView);
  }
}
