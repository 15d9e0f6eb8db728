/*
 * Builds VipCourseChildPresenter for Dagger from one provider per constructor argument and per
 * injected field. Each get() call creates a new presenter: the model and view go to the
 * constructor, then the four fields are set through the members injector's static methods. create
 * wraps a set of providers in a factory, and newVipCourseChildPresenter builds a presenter from
 * constructor arguments only.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.AllKindCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class VipCourseChildPresenter_Factory implements Factory<VipCourseChildPresenter> {
  /**
   * The providers are asked for values only inside get(), so each presenter receives whatever they
   * return at that moment.
   */
  private final Provider<AllKindCourseContract.Model> modelProvider;

  private final Provider<AllKindCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VipCourseChildPresenter_Factory(
      Provider<AllKindCourseContract.Model> modelProvider,
      Provider<AllKindCourseContract.View> rootViewProvider,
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

  @SuppressWarnings("ALL")
  @Override
  public VipCourseChildPresenter get() {
    // The constructor must run first: the field setters need an instance, and BasePresenter
    // receives the model and view there.
    VipCourseChildPresenter instance =
        new VipCourseChildPresenter(modelProvider.get(), rootViewProvider.get());
    // Without these four calls the fields would stay null, because the constructor does not set
    // them.
    VipCourseChildPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    VipCourseChildPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    VipCourseChildPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    VipCourseChildPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<VipCourseChildPresenter> create(
      Provider<AllKindCourseContract.Model> modelProvider,
      Provider<AllKindCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VipCourseChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter made here has no injected fields. The caller must set them before getCategory,
   * listCourse or saveOrUpdateSRJY is called, because each of these passes mErrorHandler to its
   * subscriber.
   */
  public static VipCourseChildPresenter newVipCourseChildPresenter(AllKindCourseContract.Model model, AllKindCourseContract.View rootView) {
    return new VipCourseChildPresenter(model, rootView);
  }
}
