/*
 * Assembles NewClassScheduleModel instances: get() reads the repository manager, Gson and
 * Application providers and passes their values to the injectable constructor. The static create()
 * only stores the providers, so no dependency is resolved until get() is called.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewClassScheduleModel_Factory implements Factory<NewClassScheduleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewClassScheduleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewClassScheduleModel get() {
    return new NewClassScheduleModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Returns a fresh factory each time; the providers are kept without validation.
   */
  public static Factory<NewClassScheduleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewClassScheduleModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
