/*
 * Builds BroadcastMessageModel for Dagger. On each get(), the three stored Providers are queried
 * once, and their values go to the constructor in the order repository manager, Gson, Application.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastMessageModel_Factory implements Factory<BroadcastMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BroadcastMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroadcastMessageModel get() {
    // No instance is kept between calls, so each get() creates a new model.
    return new BroadcastMessageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<BroadcastMessageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static equivalent of the constructor, returned as the Factory interface.
    return new BroadcastMessageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
