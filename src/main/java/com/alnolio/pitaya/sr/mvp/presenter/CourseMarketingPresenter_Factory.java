/*
 * Builds a CourseMarketingPresenter for Dagger. get calls the two-argument constructor with the
 * model and view, then sets the four injected fields through the static methods of
 * CourseMarketingPresenter_MembersInjector. The six providers are stored at construction and read
 * only inside get, so each get call takes values from all of them again.
 * newCourseMarketingPresenter skips the field step.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.CourseMarketingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CourseMarketingPresenter_Factory implements Factory<CourseMarketingPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed field injection.
   */
  private final Provider<CourseMarketingContract.Model> modelProvider;

  private final Provider<CourseMarketingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseMarketingPresenter_Factory(
      Provider<CourseMarketingContract.Model> modelProvider,
      Provider<CourseMarketingContract.View> rootViewProvider,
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
   * The constructor must run first. The fields are then set in the order error handler,
   * application, image loader, app manager, and the fully injected presenter is returned.
   */
  @Override
  public CourseMarketingPresenter get() {
    CourseMarketingPresenter instance =
        new CourseMarketingPresenter(modelProvider.get(), rootViewProvider.get());
    CourseMarketingPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CourseMarketingPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CourseMarketingPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CourseMarketingPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, but returns the object through the Factory interface.
   */
  public static Factory<CourseMarketingPresenter> create(
      Provider<CourseMarketingContract.Model> modelProvider,
      Provider<CourseMarketingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseMarketingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null. The caller must set them, for
   * example with the members injector, before making requests that use the error handler.
   */
  public static CourseMarketingPresenter newCourseMarketingPresenter(
      CourseMarketingContract.Model model, CourseMarketingContract.View rootView) {
    return new CourseMarketingPresenter(model, rootView);
  }
}
