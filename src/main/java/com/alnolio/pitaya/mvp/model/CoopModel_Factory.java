/*
 * Builds CoopModel instances for Dagger in two steps: the constructor receives the repository
 * manager, and the Gson and Application fields are then written through
 * CoopModel_MembersInjector's static methods. Each get() asks every provider again and returns a
 * new model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoopModel_Factory implements Factory<CoopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CoopModel get() {
    // Field injection has to follow construction because the fields belong to the instance created
    // here; returning before the next two calls would leave both fields null.
    CoopModel instance = new CoopModel(repositoryManagerProvider.get());
    CoopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CoopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CoopModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CoopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Creates the model without injecting its fields. */
  public static CoopModel newCoopModel(IRepositoryManager repositoryManager) {
    return new CoopModel(repositoryManager);
  }
}
