/*
 * Supplies RecordPlayModel instances: get() constructs one with the repository manager and then
 * writes mGson and mApplication through RecordPlayModel_MembersInjector. No instance is cached
 * here, so each get() call yields a new model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordPlayModel_Factory implements Factory<RecordPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordPlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordPlayModel get() {
    // Constructor before fields: the model's constructor cannot rely on mGson or mApplication
    // because they are set only afterwards.
    RecordPlayModel instance = new RecordPlayModel(repositoryManagerProvider.get());
    RecordPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling them; nothing is resolved until get().
   */
  public static Factory<RecordPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordPlayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps null mGson and mApplication.
   */
  public static RecordPlayModel newRecordPlayModel(IRepositoryManager repositoryManager) {
    return new RecordPlayModel(repositoryManager);
  }
}
