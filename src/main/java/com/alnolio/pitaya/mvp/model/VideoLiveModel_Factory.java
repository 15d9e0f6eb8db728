/*
 * Dagger factory for VideoLiveModel that keeps three providers and, on each get, resolves all of
 * them and passes the results to the three-argument constructor. No members injector is involved
 * because the model takes everything through its constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoLiveModel_Factory implements Factory<VideoLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoLiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoLiveModel get() {
    // Provider order must match the constructor's parameter order of repository manager, Gson and
    // Application; each call returns a new model.
    return new VideoLiveModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<VideoLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoLiveModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
