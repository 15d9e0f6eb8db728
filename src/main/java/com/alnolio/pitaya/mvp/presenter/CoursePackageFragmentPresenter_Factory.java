/*
 * Supplies CoursePackageFragmentPresenter instances to Dagger in two steps. The model and view go
 * through the constructor, and the four helpers are then set on the new instance through the
 * members injector's static setters. create only stores the six providers; get reads them and
 * performs both steps. newCoursePackageFragmentPresenter performs only the constructor step, so
 * the presenter it returns has its helper fields unset.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePackageFragmentPresenter_Factory implements Factory<CoursePackageFragmentPresenter> {
  private final Provider<CoursePackageFragmentContract.Model> modelProvider;

  private final Provider<CoursePackageFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CoursePackageFragmentPresenter_Factory(
      Provider<CoursePackageFragmentContract.Model> modelProvider,
      Provider<CoursePackageFragmentContract.View> rootViewProvider,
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
  public CoursePackageFragmentPresenter get() {
    // The helpers are set in the same order that injectMembers uses: error handler, application,
    // image loader, app manager. Callers of get therefore receive a presenter whose fields are
    // already assigned from the providers.
    CoursePackageFragmentPresenter instance =
        new CoursePackageFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    CoursePackageFragmentPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CoursePackageFragmentPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CoursePackageFragmentPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CoursePackageFragmentPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Records the providers without reading any of them.
   */
  public static Factory<CoursePackageFragmentPresenter> create(
      Provider<CoursePackageFragmentContract.Model> modelProvider,
      Provider<CoursePackageFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CoursePackageFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set. The members injector has to run on it
   * before coursePackage is called, because coursePackage reads mErrorHandler.
   */
  public static CoursePackageFragmentPresenter newCoursePackageFragmentPresenter(
      CoursePackageFragmentContract.Model model, CoursePackageFragmentContract.View rootView) {
    return new CoursePackageFragmentPresenter(model, rootView);
  }
}
