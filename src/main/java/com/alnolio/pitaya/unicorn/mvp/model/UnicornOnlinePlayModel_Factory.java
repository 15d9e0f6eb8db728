/*
 * Creates UnicornOnlinePlayModel objects. get() calls the constructor with the provided repository
 * manager, then sets the Gson and Application fields through the members injector's static
 * setters. create() wraps the providers in a factory. newUnicornOnlinePlayModel() builds a model
 * with only its constructor argument set.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornOnlinePlayModel_Factory implements Factory<UnicornOnlinePlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornOnlinePlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnicornOnlinePlayModel get() {
    // The constructor receives only the repository manager; the two fields are assigned
    // afterwards.
    UnicornOnlinePlayModel instance = new UnicornOnlinePlayModel(repositoryManagerProvider.get());
    // Each get() asks the providers again, so whether instances are shared depends on provider
    // scoping.
    UnicornOnlinePlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnicornOnlinePlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UnicornOnlinePlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornOnlinePlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields stay null on the model returned here until something sets them.
   */
  public static UnicornOnlinePlayModel newUnicornOnlinePlayModel(
      IRepositoryManager repositoryManager) {
    return new UnicornOnlinePlayModel(repositoryManager);
  }
}
