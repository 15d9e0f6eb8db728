/*
 * Builds ClassTablePresenter instances from providers for the model, the view and the five
 * injected fields, including the WeChat API handle. get() runs the constructor with the model and
 * view, then fills each field through the static helpers of ClassTablePresenter_MembersInjector.
 * create returns a new factory over the given providers, while newClassTablePresenter calls only
 * the constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.ClassTableContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassTablePresenter_Factory implements Factory<ClassTablePresenter> {
  private final Provider<ClassTableContract.Model> modelProvider;

  private final Provider<ClassTableContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the WeChat API handle that wechatShare uses. Unlike the other injected fields, the
   * presenter's onDestroy does not clear it.
   */
  private final Provider<IWXAPI> mIWXAPIProvider;

  public ClassTablePresenter_Factory(Provider<ClassTableContract.Model> modelProvider,
      Provider<ClassTableContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  @Override
  public ClassTablePresenter get() {
    // Every get() makes a new presenter and reads each provider once.
    ClassTablePresenter instance = new ClassTablePresenter(modelProvider.get(), rootViewProvider.get());
    ClassTablePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassTablePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassTablePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassTablePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // wechatShare calls sendReq on this field, so a presenter built without it can't share.
    ClassTablePresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  public static Factory<ClassTablePresenter> create(Provider<ClassTableContract.Model> modelProvider,
      Provider<ClassTableContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new ClassTablePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mIWXAPIProvider);
  }

  /**
   * Leaves all five injected fields null, including mErrorHandler, which personalCourse and
   * insertReminder pass to their subscribers.
   */
  public static ClassTablePresenter newClassTablePresenter(ClassTableContract.Model model,
      ClassTableContract.View rootView) {
    return new ClassTablePresenter(model, rootView);
  }
}
