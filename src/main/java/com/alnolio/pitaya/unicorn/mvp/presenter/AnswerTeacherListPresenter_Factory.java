/*
 * Creates AnswerTeacherListPresenter objects for the dependency graph. get() calls the constructor
 * with the model and view from their providers, then sets the four @Inject fields through
 * AnswerTeacherListPresenter_MembersInjector. create wraps six providers into a factory.
 * newAnswerTeacherListPresenter offers a constructor-only path with no field injection. The
 * factory keeps no instance, so each get() returns a new presenter.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.AnswerTeacherListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerTeacherListPresenter_Factory implements Factory<AnswerTeacherListPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<AnswerTeacherListContract.Model> modelProvider;

  private final Provider<AnswerTeacherListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; no dependency is requested until get().
   */
  public AnswerTeacherListPresenter_Factory(
      Provider<AnswerTeacherListContract.Model> modelProvider,
      Provider<AnswerTeacherListContract.View> rootViewProvider,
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
  public AnswerTeacherListPresenter get() {
    // Construction must come before the field writes, because the setters need an existing
    // instance to write into.
    AnswerTeacherListPresenter instance = new AnswerTeacherListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter call fetches a fresh value from its provider, so with unscoped bindings every
    // presenter gets its own objects.
    AnswerTeacherListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnswerTeacherListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AnswerTeacherListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AnswerTeacherListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns the factory under the Factory interface; the arguments pass through to the constructor
   * in the same order.
   */
  public static Factory<AnswerTeacherListPresenter> create(
      Provider<AnswerTeacherListContract.Model> modelProvider,
      Provider<AnswerTeacherListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AnswerTeacherListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the four field setters, leaving mErrorHandler, mApplication, mImageLoader and
   * mAppManager null until injected; mPage still starts at 1 from its initializer.
   */
  public static AnswerTeacherListPresenter newAnswerTeacherListPresenter(
      AnswerTeacherListContract.Model model, AnswerTeacherListContract.View rootView) {
    return new AnswerTeacherListPresenter(model, rootView);
  }
}
