/*
 * Builds a ready CreateMicroCourseFirstPresenter for Dagger: it holds one Provider per dependency,
 * passes the model and view to the constructor, then writes the other four fields through the
 * static helpers of CreateMicroCourseFirstPresenter_MembersInjector. Each get call builds a new
 * presenter and asks every provider once. create is the static way to obtain a factory, and
 * newCreateMicroCourseFirstPresenter builds a presenter without any field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.contract.CreateMicroCourseFirstContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateMicroCourseFirstPresenter_Factory implements Factory<CreateMicroCourseFirstPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed field injection.
   */
  private final Provider<CreateMicroCourseFirstContract.Model> modelProvider;

  private final Provider<CreateMicroCourseFirstContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateMicroCourseFirstPresenter_Factory(
      Provider<CreateMicroCourseFirstContract.Model> modelProvider,
      Provider<CreateMicroCourseFirstContract.View> rootViewProvider,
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
  public CreateMicroCourseFirstPresenter get() {
    // Constructor dependencies are resolved first because the fields can only be written onto an
    // existing instance.
    CreateMicroCourseFirstPresenter instance = new CreateMicroCourseFirstPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order as injectMembers uses: error handler, application, image
    // loader, app manager.
    CreateMicroCourseFirstPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CreateMicroCourseFirstPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CreateMicroCourseFirstPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CreateMicroCourseFirstPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<CreateMicroCourseFirstPresenter> create(
      Provider<CreateMicroCourseFirstContract.Model> modelProvider,
      Provider<CreateMicroCourseFirstContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreateMicroCourseFirstPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null; the caller must inject them before
   * using any method that reads mErrorHandler or mApplication.
   */
  public static CreateMicroCourseFirstPresenter newCreateMicroCourseFirstPresenter(CreateMicroCourseFirstContract.Model model,
      CreateMicroCourseFirstContract.View rootView) {
    return new CreateMicroCourseFirstPresenter(model, rootView);
  }
}
