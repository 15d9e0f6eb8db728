/*
 * Builds fully injected UnicornOnlineDetailPresenter instances for Dagger. It keeps one provider
 * for each constructor argument and one for each injected field. get creates a presenter from the
 * model and view providers, then fills the four fields through the static methods of
 * UnicornOnlineDetailPresenter_MembersInjector, so constructor arguments are resolved before field
 * values. create is a static wrapper around the constructor, and newUnicornOnlineDetailPresenter
 * builds an instance with no field injection at all.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornOnlineDetailPresenter_Factory implements Factory<UnicornOnlineDetailPresenter> {
  private final Provider<UnicornOnlineDetailContract.Model> modelProvider;

  private final Provider<UnicornOnlineDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UnicornOnlineDetailPresenter_Factory(Provider<UnicornOnlineDetailContract.Model> modelProvider, Provider<UnicornOnlineDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UnicornOnlineDetailPresenter get() {
    // A new presenter is built on every get call. This class caches nothing, so any sharing of one
    // instance has to come from outside it.
    UnicornOnlineDetailPresenter instance = new UnicornOnlineDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set right after construction and before the instance is returned, in the same
    // order as injectMembers uses. Code running inside the constructor therefore still sees these
    // four fields as null.
    UnicornOnlineDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UnicornOnlineDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UnicornOnlineDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UnicornOnlineDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<UnicornOnlineDetailPresenter> create(Provider<UnicornOnlineDetailContract.Model> modelProvider, Provider<UnicornOnlineDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UnicornOnlineDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null, so a caller must inject them
   * separately before relying on them.
   */
  public static UnicornOnlineDetailPresenter newUnicornOnlineDetailPresenter(UnicornOnlineDetailContract.Model model, UnicornOnlineDetailContract.View rootView) {
    return new UnicornOnlineDetailPresenter(model, rootView);
  }
}
