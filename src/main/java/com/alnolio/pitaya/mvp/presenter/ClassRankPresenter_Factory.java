/*
 * Builds a ClassRankPresenter in two steps. The constructor receives only the model and the view,
 * and the four remaining dependencies are then written into its fields through
 * ClassRankPresenter_MembersInjector. All six Providers are held from construction and queried
 * afresh on every get(), so each call returns a new, fully populated presenter. create() wraps the
 * same Providers, while newClassRankPresenter exposes the bare constructor call with no field
 * injection.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.ClassRankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassRankPresenter_Factory implements Factory<ClassRankPresenter> {
  private final Provider<ClassRankContract.Model> modelProvider;

  private final Provider<ClassRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassRankPresenter_Factory(
      Provider<ClassRankContract.Model> modelProvider,
      Provider<ClassRankContract.View> rootViewProvider,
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
  public ClassRankPresenter get() {
    // The instance has to exist before its fields can be set, so construction comes first. Until
    // the four inject calls below run, mErrorHandler and the other injected fields are null.
    ClassRankPresenter instance = newClassRankPresenter(modelProvider.get(), rootViewProvider.get());
    ClassRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassRankPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<ClassRankPresenter> create(
      Provider<ClassRankContract.Model> modelProvider,
      Provider<ClassRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClassRankPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null. If injection is skipped,
   * studyprogress would hand a null error handler to CloudSubscriber.
   */
  public static ClassRankPresenter newClassRankPresenter(ClassRankContract.Model model,
      ClassRankContract.View rootView) {
    return new ClassRankPresenter(model, rootView);
  }
}
