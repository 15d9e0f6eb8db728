/*
 * Supplies PlatformIntroduceModel instances to Dagger. It constructs the model with the repository
 * manager from its provider, then writes Gson and Application through the members injector. Every
 * get() returns a fresh object and queries all three providers again.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformIntroduceModel_Factory implements Factory<PlatformIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformIntroduceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlatformIntroduceModel get() {
    // The model must exist before its fields can be set, so construction comes first and the two
    // field writes follow.
    PlatformIntroduceModel instance = new PlatformIntroduceModel(repositoryManagerProvider.get());
    PlatformIntroduceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlatformIntroduceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformIntroduceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformIntroduceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformIntroduceModel#PlatformIntroduceModel(IRepositoryManager)}.
   */
  public static PlatformIntroduceModel newPlatformIntroduceModel(
      IRepositoryManager repositoryManager) {
    // Runs only the constructor: Gson and Application are left null until an injector fills them.
    return new PlatformIntroduceModel(repositoryManager);
  }
}
