/*
 * Builds ClassRoomPresenter instances for Dagger. get() constructs one from the model and view
 * providers, then fills its four injected fields through the static setters of
 * ClassRoomPresenter_MembersInjector. Field injection always comes after the constructor, because
 * the presenter declares both an @Inject constructor and @Inject fields. create wraps the six
 * providers into a factory. newClassRoomPresenter only calls the constructor and leaves the
 * injected fields null.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.sr.mvp.contract.ClassRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class ClassRoomPresenter_Factory implements Factory<ClassRoomPresenter> {
  /**
   * Model and view feed the constructor, and the remaining four feed field injection. Their order
   * follows the presenter's field order: error handler, application, app manager, image loader.
   */
  private final Provider<ClassRoomContract.Model> modelProvider;
  private final Provider<ClassRoomContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;

  public ClassRoomPresenter_Factory(
      Provider<ClassRoomContract.Model> modelProvider,
      Provider<ClassRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public ClassRoomPresenter get() {
    // Each get() call pulls from every provider again and returns a new presenter, since nothing
    // here caches. Sharing one instance would need a scope applied around this factory.
    ClassRoomPresenter instance = new ClassRoomPresenter(modelProvider.get(), rootViewProvider.get());
    // Setters run in the same order as the provider fields. If one provider throws, the presenter
    // is discarded and never returned.
    ClassRoomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassRoomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassRoomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ClassRoomPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<ClassRoomPresenter> create(
      Provider<ClassRoomContract.Model> modelProvider,
      Provider<ClassRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ClassRoomPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        mImageLoaderProvider);
  }

  /**
   * Skips field injection, so a presenter made here keeps a null error handler, application, app
   * manager and image loader until they are set elsewhere.
   */
  public static ClassRoomPresenter newClassRoomPresenter(ClassRoomContract.Model model,
      ClassRoomContract.View rootView) {
    return new ClassRoomPresenter(model, rootView);
  }
}
