/*
 * Builds CertificationPresenter instances for Dagger. get() constructs one from the model and view
 * providers, then fills its four injected fields through the static setters of
 * CertificationPresenter_MembersInjector. Field injection always follows the constructor, which
 * matches the presenter's use of plain @Inject fields alongside an @Inject constructor. create
 * wraps six providers into a factory. newCertificationPresenter only calls the constructor and
 * leaves the injected fields null.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.CertificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CertificationPresenter_Factory implements Factory<CertificationPresenter> {
  /**
   * Two providers feed the constructor arguments, and the other four feed field injection.
   */
  private final Provider<CertificationContract.Model> modelProvider;
  private final Provider<CertificationContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CertificationPresenter_Factory(
      Provider<CertificationContract.Model> modelProvider,
      Provider<CertificationContract.View> rootViewProvider,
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
  public CertificationPresenter get() {
    // Every get() call asks each provider again and builds a fresh presenter. Reusing one instance
    // across calls would need a scope wrapped around this factory, since nothing here caches.
    CertificationPresenter instance = new CertificationPresenter(modelProvider.get(), rootViewProvider.get());
    // Setters run in the order error handler, application, image loader, app manager, the same
    // order injectMembers uses.
    CertificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CertificationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CertificationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CertificationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<CertificationPresenter> create(
      Provider<CertificationContract.Model> modelProvider,
      Provider<CertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CertificationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so a presenter made here has a null error handler, application, image
   * loader and app manager until something sets them.
   */
  public static CertificationPresenter newCertificationPresenter(CertificationContract.Model model,
      CertificationContract.View rootView) {
    return new CertificationPresenter(model, rootView);
  }
}
