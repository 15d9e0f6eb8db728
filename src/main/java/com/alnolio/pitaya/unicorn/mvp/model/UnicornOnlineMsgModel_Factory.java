/*
 * Builds UnicornOnlineMsgModel objects. get() constructs the model with the repository manager
 * from its provider, then sets mGson and mApplication through the members injector's static
 * setters. create() bundles the three providers into a factory. newUnicornOnlineMsgModel() gives a
 * constructor-only model with no field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornOnlineMsgModel_Factory implements Factory<UnicornOnlineMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornOnlineMsgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnicornOnlineMsgModel get() {
    // The constructor runs before any field is set, so it cannot use the Gson or Application.
    UnicornOnlineMsgModel instance = new UnicornOnlineMsgModel(repositoryManagerProvider.get());
    // Providers are queried on every get(), so two models share these values only if the providers
    // return shared instances.
    UnicornOnlineMsgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnicornOnlineMsgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UnicornOnlineMsgModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornOnlineMsgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model built here keeps mGson and mApplication null until injectMembers() or the static
   * setters fill them.
   */
  public static UnicornOnlineMsgModel newUnicornOnlineMsgModel(IRepositoryManager repositoryManager) {
    return new UnicornOnlineMsgModel(repositoryManager);
  }
}
