/*
 * Creates a NiuShangElectionModel in two steps. It first constructs the model with the repository
 * manager alone, then sets its Gson and Application fields through the members injector's static
 * setters. The three providers are held from create(), and each is called once per get().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NiuShangElectionModel_Factory implements Factory<NiuShangElectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NiuShangElectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NiuShangElectionModel get() {
    // The model must exist before its fields can be assigned, so Gson and Application stay null
    // until both inject calls below have run.
    NiuShangElectionModel instance =
        newNiuShangElectionModel(repositoryManagerProvider.get());
    NiuShangElectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NiuShangElectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<NiuShangElectionModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NiuShangElectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model without any field injection. A caller that uses it directly gets
   * null Gson and Application fields unless it injects them afterwards.
   */
  public static NiuShangElectionModel newNiuShangElectionModel(
      IRepositoryManager repositoryManager) {
    return new NiuShangElectionModel(repositoryManager);
  }
}
