/*
 * Supplies DailyKnowledgeModel instances to Dagger. It keeps providers for the repository manager,
 * Gson and Application and passes their values into the model's constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyKnowledgeModel_Factory implements Factory<DailyKnowledgeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DailyKnowledgeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a new model, reading the providers in constructor order: repository
   * manager, Gson, Application.
   */
  @Override
  public DailyKnowledgeModel get() {
    return new DailyKnowledgeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Packages the three providers into a new factory without reading any of them.
   */
  public static Factory<DailyKnowledgeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DailyKnowledgeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
