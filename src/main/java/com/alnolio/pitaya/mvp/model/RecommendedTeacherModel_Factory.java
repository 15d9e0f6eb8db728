/*
 * Supplies RecommendedTeacherModel to Dagger. Each get() pulls the repository manager, Gson and
 * Application from their providers and passes them in that order to the model's constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedTeacherModel_Factory implements Factory<RecommendedTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecommendedTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecommendedTeacherModel get() {
    // Builds a new model per call; sharing of its dependencies depends on the provider bindings.
    return new RecommendedTeacherModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the three providers without reading from them.
   */
  public static Factory<RecommendedTeacherModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendedTeacherModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
