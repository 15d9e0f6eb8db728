/*
 * Builds SelectDownloadPresenter in two steps. The constructor takes only the model and view, and
 * then the four remaining collaborators are written into the new instance's fields through the
 * members injector's static methods. Every get call asks each provider once and yields a new
 * presenter. create wraps the six providers, and newSelectDownloadPresenter constructs an instance
 * with no field injection.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectDownloadPresenter_Factory implements Factory<SelectDownloadPresenter> {
  private final Provider<SelectDownloadContract.Model> modelProvider;

  private final Provider<SelectDownloadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectDownloadPresenter_Factory(
      Provider<SelectDownloadContract.Model> modelProvider,
      Provider<SelectDownloadContract.View> rootViewProvider,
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

  /**
   * Construction must come before injection, because the field assignments need an existing
   * instance. Between the two steps the four fields are null, so the constructor must not use
   * them. The fields are filled in the order error handler, application, image loader, app
   * manager.
   */
  @Override
  public SelectDownloadPresenter get() {
    SelectDownloadPresenter instance =
        new SelectDownloadPresenter(modelProvider.get(), rootViewProvider.get());
    SelectDownloadPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SelectDownloadPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SelectDownloadPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    SelectDownloadPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The same six providers are kept, and each is asked for a value
   * only when get runs.
   */
  public static Factory<SelectDownloadPresenter> create(
      Provider<SelectDownloadContract.Model> modelProvider,
      Provider<SelectDownloadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectDownloadPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader and app manager are still
   * null. A caller must inject them separately before anything uses those fields.
   */
  public static SelectDownloadPresenter newSelectDownloadPresenter(
      SelectDownloadContract.Model model, SelectDownloadContract.View rootView) {
    return new SelectDownloadPresenter(model, rootView);
  }
}
