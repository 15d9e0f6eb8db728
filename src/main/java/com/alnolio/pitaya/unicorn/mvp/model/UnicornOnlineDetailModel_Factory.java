/*
 * Builds UnicornOnlineDetailModel objects from three providers. get() calls the constructor with
 * the repository manager, then sets the Gson and Application fields through the members injector's
 * static setters before returning the model. create() wraps the providers in a new factory.
 * newUnicornOnlineDetailModel() builds a model without field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornOnlineDetailModel_Factory implements Factory<UnicornOnlineDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornOnlineDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnicornOnlineDetailModel get() {
    // Fields are set only after the constructor returns, so the constructor cannot rely on mGson
    // or mApplication.
    UnicornOnlineDetailModel instance =
        new UnicornOnlineDetailModel(repositoryManagerProvider.get());
    // Each get() call asks every provider again, so whether instances are shared between models
    // depends on how those providers are scoped.
    UnicornOnlineDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnicornOnlineDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UnicornOnlineDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornOnlineDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here keeps mGson and mApplication null until something sets them.
   */
  public static UnicornOnlineDetailModel newUnicornOnlineDetailModel(
      IRepositoryManager repositoryManager) {
    return new UnicornOnlineDetailModel(repositoryManager);
  }
}
