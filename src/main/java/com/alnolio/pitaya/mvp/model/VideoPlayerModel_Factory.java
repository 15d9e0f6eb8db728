/*
 * Builds VideoPlayerModel for Dagger in two stages: the constructor receives only the repository
 * manager, and the Gson and Application fields are then filled through the static setters of
 * VideoPlayerModel_MembersInjector. The three providers are held from construction and read once
 * per get call. The static newVideoPlayerModel runs only the first stage.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerModel_Factory implements Factory<VideoPlayerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPlayerModel get() {
    // Field injection has to follow construction because the fields belong to the instance; until
    // both setters below run, mGson and mApplication are still null.
    VideoPlayerModel instance = new VideoPlayerModel(repositoryManagerProvider.get());
    VideoPlayerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoPlayerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VideoPlayerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null unless a members injector is applied to
   * it afterwards.
   */
  public static VideoPlayerModel newVideoPlayerModel(IRepositoryManager repositoryManager) {
    return new VideoPlayerModel(repositoryManager);
  }
}
