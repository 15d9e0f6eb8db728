/*
 * Builds AddQAPresenter instances in two steps: constructor injection with the model and view,
 * then field injection of the error handler, application, image loader and app manager through
 * AddQAPresenter_MembersInjector's static setters. Each get() asks all six providers again, so
 * whether presenters share dependencies depends on how those providers are bound. create wraps the
 * providers into a factory. newAddQAPresenter gives a constructor-only path.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddQAPresenter_Factory implements Factory<AddQAPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed field injection.
   */
  private final Provider<AddQAContract.Model> modelProvider;

  private final Provider<AddQAContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only holds the providers; nothing is requested or built until get().
   */
  public AddQAPresenter_Factory(
      Provider<AddQAContract.Model> modelProvider,
      Provider<AddQAContract.View> rootViewProvider,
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
  public AddQAPresenter get() {
    // Construction comes first so the base presenter has its model and view before any field is
    // written.
    AddQAPresenter instance = new AddQAPresenter(modelProvider.get(), rootViewProvider.get());
    // Each field is set through the members injector's static setter with one provider call per
    // field, in the same order that injectMembers uses.
    AddQAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddQAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddQAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddQAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<AddQAPresenter> create(
      Provider<AddQAContract.Model> modelProvider,
      Provider<AddQAContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddQAPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null until a caller injects them.
   */
  public static AddQAPresenter newAddQAPresenter(AddQAContract.Model model,
      AddQAContract.View rootView) {
    return new AddQAPresenter(model, rootView);
  }
}
