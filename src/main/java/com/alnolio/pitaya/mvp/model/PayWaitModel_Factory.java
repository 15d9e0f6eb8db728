/*
 * Builds a new PayWaitModel on each get by reading the repository manager, Gson and Application
 * providers and calling the model's constructor with those values. Because every dependency
 * arrives through the constructor, no members injector step follows. create is a static shortcut
 * to this factory's constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayWaitModel_Factory implements Factory<PayWaitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayWaitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayWaitModel get() {
    // The providers are read at this moment, so each new model receives whatever values the
    // providers supply at the time of the call.
    return new PayWaitModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PayWaitModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayWaitModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
