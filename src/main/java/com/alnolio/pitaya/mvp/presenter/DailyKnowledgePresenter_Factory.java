/*
 * Supplies DailyKnowledgePresenter instances to Dagger by passing one value from each of six
 * providers straight into the presenter's constructor. Unlike the other presenter factories here,
 * no field injection step follows, because this presenter receives every collaborator through its
 * constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyKnowledgePresenter_Factory implements Factory<DailyKnowledgePresenter> {
  private final Provider<DailyKnowledgeContract.Model> modelProvider;

  private final Provider<DailyKnowledgeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DailyKnowledgePresenter_Factory(
      Provider<DailyKnowledgeContract.Model> modelProvider,
      Provider<DailyKnowledgeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider again. The ActivityScope on the
   * presenter class takes effect only where a scoped binding wraps this factory, not inside get
   * itself.
   */
  @Override
  public DailyKnowledgePresenter get() {
    return new DailyKnowledgePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static Factory<DailyKnowledgePresenter> create(
      Provider<DailyKnowledgeContract.Model> modelProvider,
      Provider<DailyKnowledgeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DailyKnowledgePresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
