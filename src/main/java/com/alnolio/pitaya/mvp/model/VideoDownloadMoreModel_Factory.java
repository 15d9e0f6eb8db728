/*
 * Builds VideoDownloadMoreModel for Dagger. It constructs the model with the repository manager,
 * then uses VideoDownloadMoreModel_MembersInjector's static setters to assign Gson and
 * Application. The stored providers are resolved again on each get, so every call yields a new
 * model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDownloadMoreModel_Factory implements Factory<VideoDownloadMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDownloadMoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoDownloadMoreModel get() {
    // mGson and mApplication are not constructor parameters, so they remain null until the two
    // injector calls below.
    VideoDownloadMoreModel instance = new VideoDownloadMoreModel(repositoryManagerProvider.get());
    VideoDownloadMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoDownloadMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VideoDownloadMoreModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoDownloadMoreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the model it returns lacks Gson and Application unless they
   * are injected later.
   */
  public static VideoDownloadMoreModel newVideoDownloadMoreModel(IRepositoryManager repositoryManager) {
    return new VideoDownloadMoreModel(repositoryManager);
  }
}
