/*
 * Builds HtmlSharePresenter objects for Dagger from seven providers. The first six go straight
 * into the presenter's constructor. The WeChat API handle is set afterwards through
 * HtmlSharePresenter_MembersInjector. Nothing is read from a provider until get() runs, so
 * building the factory itself has no side effects.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.HtmlShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HtmlSharePresenter_Factory implements Factory<HtmlSharePresenter> {
  private final Provider<HtmlShareContract.Model> modelProvider;

  private final Provider<HtmlShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * This handle is the one dependency that is not a constructor argument; it is written into the
   * presenter's field after construction.
   */
  private final Provider<IWXAPI> mIWXAPIProvider;

  public HtmlSharePresenter_Factory(
      Provider<HtmlShareContract.Model> modelProvider,
      Provider<HtmlShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  @Override
  public HtmlSharePresenter get() {
    // Every call asks every provider again, so each get() builds a new presenter. Any reuse
    // depends on how the caller wraps this factory.
    HtmlSharePresenter instance = new HtmlSharePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
    // This step must come after the constructor returns, so the presenter's constructor cannot
    // rely on mIWXAPI being set yet.
    HtmlSharePresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  /**
   * This static entry point does the same as the constructor and leaves all providers unread until
   * get() is called.
   */
  public static Factory<HtmlSharePresenter> create(
      Provider<HtmlShareContract.Model> modelProvider,
      Provider<HtmlShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new HtmlSharePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        mIWXAPIProvider);
  }

  /**
   * Builds a presenter from values the caller already holds but skips the field step. mIWXAPI
   * stays unset unless the caller then calls HtmlSharePresenter_MembersInjector.injectMIWXAPI.
   */
  public static HtmlSharePresenter newHtmlSharePresenter(
      HtmlShareContract.Model model,
      HtmlShareContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new HtmlSharePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
