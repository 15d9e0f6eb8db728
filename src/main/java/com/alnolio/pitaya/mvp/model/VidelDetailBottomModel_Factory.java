/*
 * Builds VidelDetailBottomModel objects for Dagger. It keeps three providers and, on each get,
 * takes a repository manager, a Gson and an Application from them and passes all three to the
 * model's constructor. The static create method only wraps the providers, and nothing is resolved
 * until get runs.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VidelDetailBottomModel_Factory implements Factory<VidelDetailBottomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VidelDetailBottomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VidelDetailBottomModel get() {
    // Each call asks every provider again and builds a new model, so whether two models share a
    // Gson or Application depends on how those providers are scoped.
    return new VidelDetailBottomModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<VidelDetailBottomModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VidelDetailBottomModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
