/*
 * Produces VideoDownloadModel by calling the one-argument constructor and then setting Gson and
 * Application through VideoDownloadModel_MembersInjector. The create method stores the three
 * providers, and get resolves all of them on every call, so each call returns a new model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDownloadModel_Factory implements Factory<VideoDownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDownloadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDownloadModel get() {
    // At this point the model has its repository manager but its injected fields are still null,
    // and the next two lines set them.
    VideoDownloadModel instance = new VideoDownloadModel(repositoryManagerProvider.get());
    VideoDownloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDownloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VideoDownloadModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDownloadModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely, so a model made here has null mGson and mApplication until
   * they are assigned.
   */
  public static VideoDownloadModel newVideoDownloadModel(IRepositoryManager repositoryManager) {
    return new VideoDownloadModel(repositoryManager);
  }
}
