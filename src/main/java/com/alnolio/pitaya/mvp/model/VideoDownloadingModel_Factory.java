/*
 * Creates VideoDownloadingModel by constructing it with the repository manager and then injecting
 * Gson and Application through VideoDownloadingModel_MembersInjector. The providers given to
 * create are kept and resolved on every get, which returns a new model each time.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDownloadingModel_Factory implements Factory<VideoDownloadingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDownloadingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDownloadingModel get() {
    // The new model has null mGson and mApplication until the following injector calls assign
    // them.
    VideoDownloadingModel instance = new VideoDownloadingModel(repositoryManagerProvider.get());
    VideoDownloadingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDownloadingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VideoDownloadingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDownloadingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so callers get a model whose Gson and Application stay null unless set
   * afterwards.
   */
  public static VideoDownloadingModel newVideoDownloadingModel(IRepositoryManager repositoryManager) {
    return new VideoDownloadingModel(repositoryManager);
  }
}
