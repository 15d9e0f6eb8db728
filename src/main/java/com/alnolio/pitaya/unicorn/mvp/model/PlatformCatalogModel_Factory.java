/*
 * Builds PlatformCatalogModel instances for Dagger. get() constructs the model with the repository
 * manager, then sets Gson and Application through PlatformCatalogModel_MembersInjector's static
 * setters, so both are present once get() returns. create() wraps the three providers in a new
 * factory. newPlatformCatalogModel() calls the constructor alone and leaves the fields null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformCatalogModel_Factory implements Factory<PlatformCatalogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCatalogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlatformCatalogModel get() {
    // Each get() returns a new instance, and field injection has to follow construction because
    // the setters write into that instance.
    PlatformCatalogModel instance = new PlatformCatalogModel(repositoryManagerProvider.get());
    PlatformCatalogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlatformCatalogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformCatalogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCatalogModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection is done here; callers must set mGson and mApplication themselves if they
   * need them.
   */
  public static PlatformCatalogModel newPlatformCatalogModel(IRepositoryManager repositoryManager) {
    return new PlatformCatalogModel(repositoryManager);
  }
}
