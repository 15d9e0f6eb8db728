/*
 * Supplies MainModel objects for Dagger. get() constructs the model with a repository manager and
 * then injects Gson and Application through MainModel_MembersInjector's static setters. create()
 * bundles the three providers. newMainModel calls the constructor alone and skips field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainModel get() {
    // A new MainModel is built on every call, and each provider is read once. Construction comes
    // before field injection, so the fields are null inside the constructor.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    MainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MainModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link MainModel#MainModel(IRepositoryManager)}.
   */
  public static MainModel newMainModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs, so queryUserInfo would pass a null Application to the cache
    // unless mApplication is injected first.
    return new MainModel(repositoryManager);
  }
}
