/*
 * Creates UnicornLiveModel objects for injection. get() calls the constructor with a repository
 * manager from its provider, then fills mGson and mApplication with
 * UnicornLiveModel_MembersInjector's static setters; the setters need the instance, which fixes
 * that order. Each get() call pulls from all three providers again and yields a separate model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornLiveModel_Factory implements Factory<UnicornLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnicornLiveModel get() {
    UnicornLiveModel instance = new UnicornLiveModel(repositoryManagerProvider.get());
    UnicornLiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnicornLiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers; none is called until get().
   */
  public static Factory<UnicornLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornLiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection done, leaving its Gson and Application null.
   */
  public static UnicornLiveModel newUnicornLiveModel(IRepositoryManager repositoryManager) {
    return new UnicornLiveModel(repositoryManager);
  }
}
