/*
 * Builds LivePlayModel instances for Dagger. get() constructs the model with the repository
 * manager from its provider, then sets Gson and Application through
 * LivePlayModel_MembersInjector's static methods. The constructor must come first, because the
 * fields can only be set on an existing instance. create() bundles the three providers.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePlayModel_Factory implements Factory<LivePlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivePlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LivePlayModel get() {
    // Each get() builds a new model and reads all three providers again; nothing is cached.
    LivePlayModel instance = new LivePlayModel(repositoryManagerProvider.get());
    LivePlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LivePlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LivePlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LivePlayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so mGson and mApplication stay null.
   */
  public static LivePlayModel newLivePlayModel(IRepositoryManager repositoryManager) {
    return new LivePlayModel(repositoryManager);
  }
}
