/*
 * Builds SpecialColumnDetailModel instances for Dagger. get() takes the repository manager from
 * its provider for the constructor, then takes Gson and Application and assigns them through the
 * members injector's static methods. create wraps three providers in a new factory, and
 * newSpecialColumnDetailModel calls the constructor alone.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialColumnDetailModel_Factory implements Factory<SpecialColumnDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialColumnDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpecialColumnDetailModel get() {
    // Construction comes before field injection, so the injected fields are still null while the
    // constructor runs. Each get() asks every provider once and returns a new instance; this
    // factory keeps no cache of its own.
    SpecialColumnDetailModel instance = new SpecialColumnDetailModel(repositoryManagerProvider.get());
    SpecialColumnDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SpecialColumnDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SpecialColumnDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialColumnDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SpecialColumnDetailModel newSpecialColumnDetailModel(
      IRepositoryManager repositoryManager) {
    // Performs no field injection, so mGson and mApplication stay null on the returned model.
    return new SpecialColumnDetailModel(repositoryManager);
  }
}
