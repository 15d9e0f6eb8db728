/*
 * Creates a NoteDetailPresenter for Dagger in two steps: it calls the presenter's constructor with
 * six provided values, then sets the IWXAPI field through NoteDetailPresenter_MembersInjector.
 * Providers sit in final fields and are read only inside get(), so each call yields a new, fully
 * injected presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.contract.NoteDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteDetailPresenter_Factory implements Factory<NoteDetailPresenter> {
  private final Provider<NoteDetailContract.Model> modelProvider;

  private final Provider<NoteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Kept apart from the constructor providers because IWXAPI reaches the presenter by field
   * injection, not as a constructor argument.
   */
  private final Provider<IWXAPI> mIwxapiProvider;

  public NoteDetailPresenter_Factory(Provider<NoteDetailContract.Model> modelProvider,
      Provider<NoteDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider, Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public NoteDetailPresenter get() {
    // Construction has to come first, because field injection needs an existing instance.
    NoteDetailPresenter instance = newNoteDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    // The instance is complete only after this line. Returning before it would hand out a
    // presenter whose mIwxapi is null, and the share methods would fail at sendReq.
    NoteDetailPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  public static Factory<NoteDetailPresenter> create(
      Provider<NoteDetailContract.Model> modelProvider,
      Provider<NoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new NoteDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, mIwxapiProvider);
  }

  /**
   * Builds a presenter through its constructor only, with no field injection; whoever calls it
   * must set mIwxapi separately.
   */
  public static NoteDetailPresenter newNoteDetailPresenter(NoteDetailContract.Model model,
      NoteDetailContract.View rootView, RxErrorHandler errorHandler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new NoteDetailPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
