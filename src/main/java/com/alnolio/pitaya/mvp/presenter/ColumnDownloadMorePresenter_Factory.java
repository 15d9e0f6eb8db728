/*
 * Creates ColumnDownloadMorePresenter objects from six providers. Model and view go to the
 * constructor. The error handler, application, image loader and app manager are then assigned
 * through ColumnDownloadMorePresenter_MembersInjector's static setters. Each get call queries all
 * six providers once and returns a new presenter. create builds the factory from the providers,
 * and newColumnDownloadMorePresenter constructs a presenter without the field step.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColumnDownloadMorePresenter_Factory implements Factory<ColumnDownloadMorePresenter> {
  private final Provider<ColumnDownloadMoreContract.Model> modelProvider;

  private final Provider<ColumnDownloadMoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ColumnDownloadMorePresenter_Factory(
      Provider<ColumnDownloadMoreContract.Model> modelProvider,
      Provider<ColumnDownloadMoreContract.View> rootViewProvider,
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
  public ColumnDownloadMorePresenter get() {
    // The presenter's constructor only passes model and view to BasePresenter, so the four fields
    // are null until the lines below run.
    ColumnDownloadMorePresenter instance = new ColumnDownloadMorePresenter(modelProvider.get(), rootViewProvider.get());
    // All four assignments finish before the instance is returned, so a caller of get sees the
    // fields populated while mStart is still 0.
    ColumnDownloadMorePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ColumnDownloadMorePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ColumnDownloadMorePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ColumnDownloadMorePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<ColumnDownloadMorePresenter> create(
      Provider<ColumnDownloadMoreContract.Model> modelProvider,
      Provider<ColumnDownloadMoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ColumnDownloadMorePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // A presenter built here has a null mErrorHandler, so getNewsList would hand null to its
  // CloudSubscriber unless the fields are injected afterwards.
  public static ColumnDownloadMorePresenter newColumnDownloadMorePresenter(
      ColumnDownloadMoreContract.Model model, ColumnDownloadMoreContract.View rootView) {
    return new ColumnDownloadMorePresenter(model, rootView);
  }
}
