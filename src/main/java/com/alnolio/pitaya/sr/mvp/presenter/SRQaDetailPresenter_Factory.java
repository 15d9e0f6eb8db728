/*
 * Builds SRQaDetailPresenter instances from seven providers. Two of them, model and view, feed the
 * constructor. The other five feed fields that SRQaDetailPresenter_MembersInjector's static
 * setters assign after construction. A factory is made through create or the constructor, keeps
 * only the provider references, and on each get call pulls a value from every provider, so whether
 * presenters share dependencies depends on how those providers are scoped. newSRQaDetailPresenter
 * does construction only and leaves all five fields unset.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.sr.mvp.contract.SRQaDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SRQaDetailPresenter_Factory implements Factory<SRQaDetailPresenter> {
  private final Provider<SRQaDetailContract.Model> modelProvider;

  private final Provider<SRQaDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public SRQaDetailPresenter_Factory(Provider<SRQaDetailContract.Model> modelProvider,
      Provider<SRQaDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public SRQaDetailPresenter get() {
    // The constructor must run first because the field setters need an existing object; model and
    // view are fetched from their providers now, not when the factory was created.
    SRQaDetailPresenter instance = new SRQaDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, image loader, app manager,
    // IWXAPI. The presenter's constructor runs before any of them is assigned, so it cannot read
    // them.
    SRQaDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SRQaDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SRQaDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SRQaDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SRQaDetailPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  // Same effect as calling the constructor; the providers are stored as given, with no null
  // checks.
  public static Factory<SRQaDetailPresenter> create(
      Provider<SRQaDetailContract.Model> modelProvider,
      Provider<SRQaDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new SRQaDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mIwxapiProvider);
  }

  // No field injection happens here, so the caller must assign the five fields, for example
  // through the MembersInjector's static setters, before the presenter uses them.
  public static SRQaDetailPresenter newSRQaDetailPresenter(SRQaDetailContract.Model model,
      SRQaDetailContract.View rootView) {
    return new SRQaDetailPresenter(model, rootView);
  }
}
