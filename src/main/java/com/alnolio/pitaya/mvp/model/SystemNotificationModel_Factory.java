/*
 * Builds SystemNotificationModel instances for Dagger through constructor injection alone. get()
 * pulls the repository manager, Gson and Application from their providers, in that order, and
 * passes all three to the constructor. create wraps the three providers in a new factory.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationModel_Factory implements Factory<SystemNotificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SystemNotificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemNotificationModel get() {
    // Each call asks every provider once and returns a new model; this factory keeps no instance
    // of its own.
    return new SystemNotificationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SystemNotificationModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SystemNotificationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
