/*
 * Builds HitPresenter instances for dependency injection from seven providers, one per dependency.
 * get() pulls the six constructor arguments, constructs the presenter, and then sets its mIWXAPI
 * field through HitPresenter_MembersInjector. So construction always comes before field injection.
 * create() wraps a set of providers in a factory. newHitPresenter() builds a presenter from ready
 * objects without using any provider.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.HitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HitPresenter_Factory implements Factory<HitPresenter> {
  /**
   * Every get() call asks each provider for a value again; the factory itself keeps no presenter.
   */
  private final Provider<HitContract.Model> modelProvider;

  private final Provider<HitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public HitPresenter_Factory(
      Provider<HitContract.Model> modelProvider,
      Provider<HitContract.View> rootViewProvider,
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
  public HitPresenter get() {
    // Arguments are pulled in constructor order: model, view, error handler, application, image
    // loader, app manager. mIWXAPI is still unset while the constructor runs, so the constructor
    // cannot use it.
    HitPresenter instance = new HitPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    // Field injection must follow construction; without this step the presenter's mIWXAPI stays
    // unset.
    HitPresenter_MembersInjector.injectMIWXAPI(instance, mIWXAPIProvider.get());
    return instance;
  }

  public static Factory<HitPresenter> create(
      Provider<HitContract.Model> modelProvider,
      Provider<HitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new HitPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, mIWXAPIProvider);
  }

  /**
   * Takes the dependencies directly and does not set mIWXAPI, so a caller of this method must
   * inject that field itself, for example through HitPresenter_MembersInjector.injectMIWXAPI.
   */
  public static HitPresenter newHitPresenter(HitContract.Model model, HitContract.View rootView,
      RxErrorHandler handler, Application application, ImageLoader imageLoader,
      AppManager appManager) {
    return new HitPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
