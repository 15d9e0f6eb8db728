/*
 * Builds GlobalTestModel for the injection graph. get() constructs it with the provided repository
 * manager and then sets mGson and mApplication via GlobalTestModel_MembersInjector. The field step
 * matters here because queryUserInfo reads mApplication, and a model made through
 * newGlobalTestModel, which runs only the constructor, would have it null. create() merely stores
 * the three providers in a new factory.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalTestModel_Factory implements Factory<GlobalTestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GlobalTestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GlobalTestModel get() {
    // There is no caching here: each get() makes a new model and asks each provider again.
    GlobalTestModel instance = new GlobalTestModel(repositoryManagerProvider.get());
    GlobalTestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GlobalTestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<GlobalTestModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GlobalTestModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link GlobalTestModel#GlobalTestModel(IRepositoryManager)}. */
  public static GlobalTestModel newGlobalTestModel(IRepositoryManager repositoryManager) {
    return new GlobalTestModel(repositoryManager);
  }
}
