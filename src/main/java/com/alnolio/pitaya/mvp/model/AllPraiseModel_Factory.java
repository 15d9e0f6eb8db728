/*
 * Dagger factory for AllPraiseModel. It stores providers for the repository manager, Gson and
 * Application, and feeds one value from each into the constructor whenever get() is called.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllPraiseModel_Factory implements Factory<AllPraiseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllPraiseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call yields a new model, and Java evaluates the arguments left to right, so the
   * repository manager provider is queried first.
   */
  @Override
  public AllPraiseModel get() {
    return new AllPraiseModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers; nothing is requested from them here.
   */
  public static Factory<AllPraiseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllPraiseModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
