/*
 * Builds SRSplashModel instances. get() first constructs the model from the repository manager
 * provider, then fills mGson and mApplication through SRSplashModel_MembersInjector, creating a
 * fresh instance on every call. create() just stores the providers, and newSRSplashModel builds a
 * model without field injection.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRSplashModel_Factory implements Factory<SRSplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRSplashModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SRSplashModel get() {
    // The instance must exist before the static setters can write its fields; removing the next
    // two lines leaves both fields null for the model's lifetime.
    SRSplashModel instance = new SRSplashModel(repositoryManagerProvider.get());
    SRSplashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SRSplashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SRSplashModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRSplashModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link SRSplashModel#SRSplashModel(IRepositoryManager)} */
  public static SRSplashModel newSRSplashModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so mGson and mApplication are null on the returned model.
    return new SRSplashModel(repositoryManager);
  }
}
