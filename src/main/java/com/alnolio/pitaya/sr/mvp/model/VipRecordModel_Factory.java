/*
 * Builds VipRecordModel objects for the dependency graph. get() constructs the model with a
 * repository manager from its provider, then sets the Gson and Application fields through the
 * members injector, so field values always follow construction. The providers are held from the
 * factory's creation onward. Each get() call asks every provider once and returns a new model.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipRecordModel_Factory implements Factory<VipRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VipRecordModel get() {
    VipRecordModel instance = new VipRecordModel(repositoryManagerProvider.get());
    VipRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VipRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VipRecordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VipRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only; Gson and Application remain null until a separate injection sets
   * them.
   */
  public static VipRecordModel newVipRecordModel(IRepositoryManager repositoryManager) {
    return new VipRecordModel(repositoryManager);
  }
}
