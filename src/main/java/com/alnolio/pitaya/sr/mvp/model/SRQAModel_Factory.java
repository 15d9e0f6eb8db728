/*
 * Produces SRQAModel instances. get() builds the model from the provided repository manager, then
 * sets Gson and Application through SRQAModel_MembersInjector. Each call returns a new object and
 * queries every provider again. create bundles the three providers, and newSRQAModel skips field
 * injection.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRQAModel_Factory implements Factory<SRQAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRQAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SRQAModel get() {
    // Construction must come before the two field injections, which run in the order Gson,
    // Application.
    SRQAModel instance = new SRQAModel(repositoryManagerProvider.get());
    SRQAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SRQAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SRQAModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRQAModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields mGson and mApplication stay null until a members injector runs.
   */
  public static SRQAModel newSRQAModel(IRepositoryManager repositoryManager) {
    return new SRQAModel(repositoryManager);
  }
}
