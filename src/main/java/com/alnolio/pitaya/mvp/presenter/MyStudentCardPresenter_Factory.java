/*
 * Dagger factory for MyStudentCardPresenter. Each get() calls the six-argument constructor with
 * fresh provider values, then sets the IWXAPI field through
 * MyStudentCardPresenter_MembersInjector. The factory keeps no instance, so every call yields a
 * new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyStudentCardPresenter_Factory implements Factory<MyStudentCardPresenter> {
  private final Provider<MyStudentCardContract.Model> modelProvider;

  private final Provider<MyStudentCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * IWXAPI is the only dependency supplied by field injection rather than through the constructor.
   */
  private final Provider<IWXAPI> mIwxapiProvider;

  public MyStudentCardPresenter_Factory(
      Provider<MyStudentCardContract.Model> modelProvider,
      Provider<MyStudentCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public MyStudentCardPresenter get() {
    MyStudentCardPresenter result =
        new MyStudentCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    // Runs after construction, so mIwxapi is still null while the constructor executes and is set
    // before the presenter is returned.
    MyStudentCardPresenter_MembersInjector.injectMIwxapi(result, mIwxapiProvider.get());
    return result;
  }

  /**
   * Static equivalent of the constructor, taking the seven providers in the same order.
   */
  public static Factory<MyStudentCardPresenter> create(
      Provider<MyStudentCardContract.Model> modelProvider,
      Provider<MyStudentCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new MyStudentCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        mIwxapiProvider);
  }

  /**
   * Builds the presenter from plain values without field injection, so mIwxapi stays null unless
   * set separately; the share methods depend on it.
   */
  public static MyStudentCardPresenter newMyStudentCardPresenter(
      MyStudentCardContract.Model model,
      MyStudentCardContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new MyStudentCardPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
