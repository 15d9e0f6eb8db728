/*
 * Creates DurationRankModel instances. Each get() passes the repository manager to the
 * constructor, then injects Gson and Application through the MembersInjector static setters. The
 * stored providers are resolved again on every get(), giving a new model each time. The proxy
 * builds a model with the two fields left unset.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DurationRankModel_Factory implements Factory<DurationRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DurationRankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DurationRankModel get() {
    // The constructor runs first so the setters have a target, and Gson is set before Application
    // as in injectMembers.
    DurationRankModel instance = new DurationRankModel(repositoryManagerProvider.get());
    DurationRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DurationRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<DurationRankModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DurationRankModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link DurationRankModel#DurationRankModel(IRepositoryManager)}. */
  public static DurationRankModel newDurationRankModel(IRepositoryManager repositoryManager) {
    // No field injection happens, so mGson and mApplication remain null until set separately.
    return new DurationRankModel(repositoryManager);
  }
}
