/*
 * Builds WatchImagePresenter for Dagger. The factory keeps one provider for the model, the view
 * and each of the four injected fields. Every get() call creates a new presenter, passes the model
 * and view to its constructor, and then fills the fields through the members injector's static
 * methods.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class WatchImagePresenter_Factory implements Factory<WatchImagePresenter> {
  /**
   * The providers are stored as given and read only in get(); none is checked for null here.
   */
  private final Provider<WatchImageContract.Model> modelProvider;

  private final Provider<WatchImageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WatchImagePresenter_Factory(
      Provider<WatchImageContract.Model> modelProvider,
      Provider<WatchImageContract.View> rootViewProvider,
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

  @SuppressWarnings("ALL")
  @Override
  public WatchImagePresenter get() {
    // Construction comes first because the field setters need an existing instance; the fields are
    // set in the order they are declared in the presenter.
    WatchImagePresenter instance =
        new WatchImagePresenter(modelProvider.get(), rootViewProvider.get());
    WatchImagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WatchImagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WatchImagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WatchImagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; kept as a static entry point that takes the same six
   * providers.
   */
  public static Factory<WatchImagePresenter> create(
      Provider<WatchImageContract.Model> modelProvider,
      Provider<WatchImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WatchImagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; its four injected fields stay null until the
   * caller sets them.
   */
  public static WatchImagePresenter newWatchImagePresenter(WatchImageContract.Model model, WatchImageContract.View rootView) {
    return new WatchImagePresenter(model, rootView);
  }
}
