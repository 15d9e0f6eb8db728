/*
 * Supplies SRIndexModel instances: get() builds a model with the provided repository manager, then
 * sets its Gson and Application through SRIndexModel_MembersInjector. Because the factory caches
 * nothing, each get() yields a separate model; sharing of the injected objects depends on the
 * providers.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRIndexModel_Factory implements Factory<SRIndexModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRIndexModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SRIndexModel get() {
    // The instance must exist before the two field setters can run, so construction is the first
    // step.
    SRIndexModel instance = new SRIndexModel(repositoryManagerProvider.get());
    SRIndexModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SRIndexModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static wrapper that returns a new factory over the same three providers.
   */
  public static Factory<SRIndexModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRIndexModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the model returned here has null mGson and mApplication.
   */
  public static SRIndexModel newSRIndexModel(IRepositoryManager repositoryManager) {
    return new SRIndexModel(repositoryManager);
  }
}
