/*
 * Fills the four injected fields of a SingleCatalogPlayPresenter from providers held for the
 * injector's lifetime: the error handler, application, image loader and app manager. injectMembers
 * takes one value from each provider and hands it to a matching static setter. Those setters
 * assign the presenter's fields directly, which works because the fields are reachable from this
 * package.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleCatalogPlayPresenter_MembersInjector implements MembersInjector<SingleCatalogPlayPresenter> {
  /**
   * Each provider is asked for a value on every injectMembers call, and whether that value is
   * shared depends on the provider itself.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SingleCatalogPlayPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only wraps the constructor; no provider is read until injectMembers runs.
   */
  public static MembersInjector<SingleCatalogPlayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SingleCatalogPlayPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SingleCatalogPlayPresenter instance) {
    // Fields are filled in this fixed order, one provider get per field, so a provider that throws
    // leaves the later fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so other code can set a single field without building an injector; it overwrites
   * whatever the field held.
   */
  public static void injectMErrorHandler(SingleCatalogPlayPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SingleCatalogPlayPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SingleCatalogPlayPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SingleCatalogPlayPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
