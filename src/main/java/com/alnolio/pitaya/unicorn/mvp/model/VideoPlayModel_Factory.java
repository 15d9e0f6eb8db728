/*
 * Produces VideoPlayModel instances for the dependency graph. get() calls the constructor with the
 * repository manager, then assigns Gson and Application through VideoPlayModel_MembersInjector, so
 * the model is complete before it is returned. Each call to get() yields a new instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayModel_Factory implements Factory<VideoPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPlayModel get() {
    // Construction comes before field assignment, because the injector helpers need a live
    // instance to write into.
    VideoPlayModel instance = new VideoPlayModel(repositoryManagerProvider.get());
    VideoPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VideoPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so its Gson and Application stay null until set
   * separately.
   */
  public static VideoPlayModel newVideoPlayModel(IRepositoryManager repositoryManager) {
    return new VideoPlayModel(repositoryManager);
  }
}
