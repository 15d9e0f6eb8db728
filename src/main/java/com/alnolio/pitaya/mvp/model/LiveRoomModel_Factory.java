/*
 * Builds LiveRoomModel purely through its constructor, passing the repository manager, Gson and
 * Application in one call, with no field injection step afterwards. create only stores the
 * providers. Each get() asks all three providers for values and returns a new model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomModel_Factory implements Factory<LiveRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveRoomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Argument order must match the constructor: repository manager, then Gson, then Application.
   */
  @Override
  public LiveRoomModel get() {
    return new LiveRoomModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<LiveRoomModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LiveRoomModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
