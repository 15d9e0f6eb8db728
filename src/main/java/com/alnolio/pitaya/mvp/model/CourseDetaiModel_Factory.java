/*
 * Supplies CourseDetaiModel instances to Dagger. It keeps three providers, for the repository
 * manager, Gson and Application, and hands their values to the model's constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetaiModel_Factory implements Factory<CourseDetaiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseDetaiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on every call. It reads the three providers in the constructor's parameter
   * order: repository manager, Gson, then Application.
   */
  @Override
  public CourseDetaiModel get() {
    return new CourseDetaiModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the three providers in a new factory; no provider is read until get runs.
   */
  public static Factory<CourseDetaiModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseDetaiModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
