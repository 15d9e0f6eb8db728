/*
 * Builds BroadcastDetailModel for Dagger. The three Providers are kept from construction, and each
 * get() takes one value from every Provider to call the constructor in the order repository
 * manager, Gson, Application.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastDetailModel_Factory implements Factory<BroadcastDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BroadcastDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroadcastDetailModel get() {
    // This class caches nothing, so every call yields a separate model instance.
    return new BroadcastDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, exposing the result as the Factory interface.
   */
  public static Factory<BroadcastDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BroadcastDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
