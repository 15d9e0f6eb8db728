/*
 * Builds ThirdTypeModel for Dagger in two steps: get calls the constructor with the repository
 * manager, then sets the Gson and Application fields through ThirdTypeModel_MembersInjector. Every
 * get call creates a new instance and asks each provider again.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdTypeModel_Factory implements Factory<ThirdTypeModel> {
  /**
   * Providers are kept rather than values, so each dependency is resolved when get runs, not when
   * the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThirdTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ThirdTypeModel get() {  
    // The constructor must run first because the field setters need the instance; until they run,
    // mGson and mApplication are null.
    ThirdTypeModel instance = new ThirdTypeModel(repositoryManagerProvider.get());
    ThirdTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ThirdTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ThirdTypeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    // Only stores the three providers; nothing is resolved here.
    return new ThirdTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link ThirdTypeModel#ThirdTypeModel(IRepositoryManager)}.
   */
  public static ThirdTypeModel newThirdTypeModel(IRepositoryManager repositoryManager) {  
    // Skips field injection, so the returned model keeps null mGson and mApplication until
    // something else sets them.
    return new ThirdTypeModel(repositoryManager);
  }
}
