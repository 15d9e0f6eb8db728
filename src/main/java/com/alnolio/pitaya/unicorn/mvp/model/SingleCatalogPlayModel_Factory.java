/*
 * Dagger Factory for SingleCatalogPlayModel. get() constructs the model with a repository manager
 * from its provider, then sets the Gson and Application fields through
 * SingleCatalogPlayModel_MembersInjector. Each call to get() resolves all three providers again
 * and returns a new model. create() and the constructor only store the providers.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleCatalogPlayModel_Factory implements Factory<SingleCatalogPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleCatalogPlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SingleCatalogPlayModel get() {
    // The constructor has to run first, so the two field setters that follow have an instance to
    // write into.
    SingleCatalogPlayModel instance = new SingleCatalogPlayModel(repositoryManagerProvider.get());
    SingleCatalogPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SingleCatalogPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Creating the factory does not touch any provider, so missing bindings surface only when get()
   * runs.
   */
  public static Factory<SingleCatalogPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SingleCatalogPlayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link SingleCatalogPlayModel#SingleCatalogPlayModel(IRepositoryManager)}. */
  public static SingleCatalogPlayModel newSingleCatalogPlayModel(
      IRepositoryManager repositoryManager) {
    // Bypasses field injection, so the returned model has null mGson and mApplication until
    // something injects them.
    return new SingleCatalogPlayModel(repositoryManager);
  }
}
