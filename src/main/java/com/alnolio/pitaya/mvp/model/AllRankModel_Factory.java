/*
 * Dagger factory that assembles AllRankModel by constructor injection, holding one provider for
 * each of the repository manager, Gson and Application.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllRankModel_Factory implements Factory<AllRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllRankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new instance on each call, pulling a current value from all three providers; no
   * reuse across calls is handled here.
   */
  @Override
  public AllRankModel get() {
    return new AllRankModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that just stores the providers; construction waits for get().
   */
  public static Factory<AllRankModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllRankModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
