/*
 * Creates UnicornLivePlayModel for Dagger: get runs the repository-manager constructor, then fills
 * Gson and Application through UnicornLivePlayModel_MembersInjector. Every get gives a new
 * instance and re-queries each provider.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornLivePlayModel_Factory implements Factory<UnicornLivePlayModel> {
  /**
   * A provider is held so the repository manager is resolved when get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornLivePlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnicornLivePlayModel get() {  
    // Construction comes first because the setters act on the instance; until they run, both
    // fields stay null.
    UnicornLivePlayModel instance = new UnicornLivePlayModel(repositoryManagerProvider.get());
    UnicornLivePlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnicornLivePlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UnicornLivePlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    // Records the providers for later get calls without resolving them.
    return new UnicornLivePlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link UnicornLivePlayModel#UnicornLivePlayModel(IRepositoryManager)}.
   */
  public static UnicornLivePlayModel newUnicornLivePlayModel(IRepositoryManager repositoryManager) {  
    // Field injection is skipped, so the returned model keeps null mGson and mApplication.
    return new UnicornLivePlayModel(repositoryManager);
  }
}
