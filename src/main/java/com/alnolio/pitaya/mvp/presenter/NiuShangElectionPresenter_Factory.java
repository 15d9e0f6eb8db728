/*
 * Creates NiuShangElectionPresenter in two stages. First the presenter is built with only the
 * model and the view. Then each of its four service fields is set through
 * NiuShangElectionPresenter_MembersInjector. The six providers are stored by the constructor and
 * not called until get, and create is a static shortcut to that constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.NiuShangElectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NiuShangElectionPresenter_Factory
    implements Factory<NiuShangElectionPresenter> {
  private final Provider<NiuShangElectionContract.Model> modelProvider;

  private final Provider<NiuShangElectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NiuShangElectionPresenter_Factory(
      Provider<NiuShangElectionContract.Model> modelProvider,
      Provider<NiuShangElectionContract.View> rootViewProvider,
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
  public NiuShangElectionPresenter get() {
    // Only the model and the view go through the constructor. The remaining values cannot be
    // assigned until the instance exists.
    NiuShangElectionPresenter instance = newNiuShangElectionPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are injected in declaration order: error handler, application, image loader, app
    // manager. Until these calls finish, the presenter's service fields are still null.
    NiuShangElectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NiuShangElectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NiuShangElectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NiuShangElectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each get call returns a new, fully injected presenter. Nothing is cached here.
    return instance;
  }

  public static Factory<NiuShangElectionPresenter> create(
      Provider<NiuShangElectionContract.Model> modelProvider,
      Provider<NiuShangElectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NiuShangElectionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter without field injection. A presenter from this method alone keeps
   * null service fields until the injector methods are applied.
   */
  public static NiuShangElectionPresenter newNiuShangElectionPresenter(
      NiuShangElectionContract.Model model, NiuShangElectionContract.View rootView) {
    return new NiuShangElectionPresenter(model, rootView);
  }
}
