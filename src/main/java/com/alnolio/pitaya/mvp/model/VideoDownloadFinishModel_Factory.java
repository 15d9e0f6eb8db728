/*
 * Creates VideoDownloadFinishModel in two steps: constructor injection of the repository manager,
 * then field injection of Gson and Application through the members injector's static setters. The
 * providers are only stored at creation, and each get resolves them and builds a new model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDownloadFinishModel_Factory implements Factory<VideoDownloadFinishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDownloadFinishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDownloadFinishModel get() {
    // The constructor takes only the repository manager because mGson and mApplication are
    // field-injected, so they stay null until the next two lines run.
    VideoDownloadFinishModel instance = new VideoDownloadFinishModel(repositoryManagerProvider.get());
    VideoDownloadFinishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDownloadFinishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VideoDownloadFinishModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDownloadFinishModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the returned model's Gson and Application fields stay null
   * unless something sets them afterwards.
   */
  public static VideoDownloadFinishModel newVideoDownloadFinishModel(IRepositoryManager repositoryManager) {
    return new VideoDownloadFinishModel(repositoryManager);
  }
}
