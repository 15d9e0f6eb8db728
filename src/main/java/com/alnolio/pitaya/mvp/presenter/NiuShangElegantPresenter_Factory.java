/*
 * Builds a NiuShangElegantPresenter in two steps. get() first calls the constructor with the model
 * and view taken from their providers. It then sets the four field-injected members through the
 * static setters of NiuShangElegantPresenter_MembersInjector, so the constructor always finishes
 * before any injected field is set. Each get() call returns a new instance.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.NiuShangElegantContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NiuShangElegantPresenter_Factory implements Factory<NiuShangElegantPresenter> {
  /**
   * Two providers feed the constructor and four feed the injected fields; all six are asked again
   * on every get().
   */
  private final Provider<NiuShangElegantContract.Model> modelProvider;

  private final Provider<NiuShangElegantContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NiuShangElegantPresenter_Factory(
      Provider<NiuShangElegantContract.Model> modelProvider,
      Provider<NiuShangElegantContract.View> rootViewProvider,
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
  public NiuShangElegantPresenter get() {
    // The instance has to exist before the setters can run, which is why field injection follows
    // construction.
    NiuShangElegantPresenter instance =
        newNiuShangElegantPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as NiuShangElegantPresenter_MembersInjector.injectMembers: error handler,
    // application, image loader, app manager.
    NiuShangElegantPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NiuShangElegantPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NiuShangElegantPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NiuShangElegantPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static factory that wraps the constructor; the argument order matches it exactly.
   */
  public static Factory<NiuShangElegantPresenter> create(
      Provider<NiuShangElegantContract.Model> modelProvider,
      Provider<NiuShangElegantContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NiuShangElegantPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so a presenter obtained this way has all four injected fields null
   * until a caller sets them.
   */
  public static NiuShangElegantPresenter newNiuShangElegantPresenter(
      NiuShangElegantContract.Model model, NiuShangElegantContract.View rootView) {
    return new NiuShangElegantPresenter(model, rootView);
  }
}
