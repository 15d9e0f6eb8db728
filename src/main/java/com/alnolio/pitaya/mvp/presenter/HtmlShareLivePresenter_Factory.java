/*
 * Builds HtmlShareLivePresenter instances for dependency injection. get() pulls six constructor
 * arguments from their providers and builds the presenter. It then sets mIWXAPI through
 * HtmlShareLivePresenter_MembersInjector, so the field is always filled after the constructor
 * runs. create() wraps providers in a new factory. newHtmlShareLivePresenter() constructs directly
 * from given objects.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.HtmlShareLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HtmlShareLivePresenter_Factory implements Factory<HtmlShareLivePresenter> {
  /**
   * Providers are held as given and are queried again on every get(), so each call produces a
   * separate presenter instance.
   */
  private final Provider<HtmlShareLiveContract.Model> modelProvider;

  private final Provider<HtmlShareLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public HtmlShareLivePresenter_Factory(
      Provider<HtmlShareLiveContract.Model> modelProvider,
      Provider<HtmlShareLiveContract.View> rootViewProvider,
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
  public HtmlShareLivePresenter get() {
    // Arguments are pulled in constructor order. The presenter's constructor never touches
    // mIWXAPI, which is still unset at this point.
    HtmlShareLivePresenter instance = new HtmlShareLivePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    // Without this call, wechatShare would hit a null mIWXAPI when it sends its request.
    HtmlShareLivePresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  public static Factory<HtmlShareLivePresenter> create(
      Provider<HtmlShareLiveContract.Model> modelProvider,
      Provider<HtmlShareLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new HtmlShareLivePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, mIWXAPIProvider);
  }

  /**
   * Bypasses providers and leaves mIWXAPI unset, so the caller must inject that field before
   * sharing.
   */
  public static HtmlShareLivePresenter newHtmlShareLivePresenter(HtmlShareLiveContract.Model model,
      HtmlShareLiveContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new HtmlShareLivePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
