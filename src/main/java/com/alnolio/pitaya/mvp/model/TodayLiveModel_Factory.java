/*
 * Creates TodayLiveModel by passing the repository manager, Gson and Application from its
 * providers straight into the constructor. Because the model has no injected fields, no
 * members-injector step follows, and each get builds a fresh instance.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayLiveModel_Factory implements Factory<TodayLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TodayLiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TodayLiveModel get() {  
    // Providers are resolved in constructor-argument order: repository manager, then Gson, then
    // Application.
    return new TodayLiveModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<TodayLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    // Stores the providers only; nothing is resolved until get is called.
    return new TodayLiveModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
