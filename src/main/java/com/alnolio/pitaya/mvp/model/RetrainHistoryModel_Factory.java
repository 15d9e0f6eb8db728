/*
 * Creates RetrainHistoryModel objects for Dagger. It constructs the model from the repository
 * manager alone, then calls the static helpers of RetrainHistoryModel_MembersInjector to set its
 * Gson and Application fields. All three values come from the providers captured at creation and
 * are fetched again on each get().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrainHistoryModel_Factory implements Factory<RetrainHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RetrainHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RetrainHistoryModel get() {
    // Fields can only be written after the instance exists, so they are null while the constructor
    // runs.
    RetrainHistoryModel instance = new RetrainHistoryModel(repositoryManagerProvider.get());
    // Gson is set before Application, with one provider call each per get().
    RetrainHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RetrainHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers without querying them.
   */
  public static Factory<RetrainHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RetrainHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link RetrainHistoryModel#RetrainHistoryModel(IRepositoryManager)}. */
  public static RetrainHistoryModel newRetrainHistoryModel(IRepositoryManager repositoryManager) {
    // Constructs without field injection; mGson and mApplication remain null unless injected
    // afterwards.
    return new RetrainHistoryModel(repositoryManager);
  }
}
