/*
 * Creates ReserveDetailsPresenter for Dagger in two stages. It first constructs the presenter with
 * the model and view, then fills its five @Inject fields through the static setters of
 * ReserveDetailsPresenter_MembersInjector. It holds seven Providers, one per dependency, and
 * queries each of them on every get(), keeping no instance between calls.
 * newReserveDetailsPresenter performs only the constructor call and leaves field injection to the
 * caller.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.ReserveDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReserveDetailsPresenter_Factory implements Factory<ReserveDetailsPresenter> {
  private final Provider<ReserveDetailsContract.Model> modelProvider;
  
  private final Provider<ReserveDetailsContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  private final Provider<IWXAPI> mWxApiProvider;
  
  public ReserveDetailsPresenter_Factory(Provider<ReserveDetailsContract.Model> modelProvider, Provider<ReserveDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> mWxApiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }
  
  /**
   * Construction has to come first because the setters need an instance. Until the last setter
   * runs, some of the presenter's fields are still null, so nothing may call into it in between.
   */
  public ReserveDetailsPresenter get() {
    // Performs only the bare construction; the field setters below complete the object.
    ReserveDetailsPresenter instance = newReserveDetailsPresenter(this.modelProvider.get(), this.rootViewProvider.get());
    ReserveDetailsPresenter_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    ReserveDetailsPresenter_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
    ReserveDetailsPresenter_MembersInjector.injectMImageLoader(instance, this.mImageLoaderProvider.get());
    ReserveDetailsPresenter_MembersInjector.injectMAppManager(instance, this.mAppManagerProvider.get());
    ReserveDetailsPresenter_MembersInjector.injectMWxApi(instance, this.mWxApiProvider.get());
    return instance;
  }
  
  /**
   * Builds the factory from seven providers: model and view for the constructor, then the five
   * used for field injection.
   */
  public static Factory<ReserveDetailsPresenter> create(Provider<ReserveDetailsContract.Model> modelProvider, Provider<ReserveDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<IWXAPI> mWxApiProvider) {
    return new ReserveDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mWxApiProvider);
  }
  
  /**
   * Returns a presenter whose injected fields are all null. Calling its payment methods before
   * injection would reach a null mErrorHandler or mWxApi.
   */
  public static ReserveDetailsPresenter newReserveDetailsPresenter(ReserveDetailsContract.Model model, ReserveDetailsContract.View rootView) {
    return new ReserveDetailsPresenter(model, rootView);
  }
}
