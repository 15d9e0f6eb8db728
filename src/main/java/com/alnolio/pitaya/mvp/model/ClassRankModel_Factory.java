/*
 * Dagger factory for ClassRankModel. It constructs the model with the repository manager, then
 * sets mGson and mApplication through ClassRankModel_MembersInjector's static setters.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRankModel_Factory implements Factory<ClassRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassRankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order is fixed: construct, inject Gson, inject Application, return. Each call yields a new
   * instance with both fields already set.
   */
  @Override
  public ClassRankModel get() {
    ClassRankModel instance = newClassRankModel(repositoryManagerProvider.get());
    ClassRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them; values are fetched only in get().
   */
  public static Factory<ClassRankModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassRankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null, so a caller must fill them before use.
   */
  public static ClassRankModel newClassRankModel(IRepositoryManager repositoryManager) {
    return new ClassRankModel(repositoryManager);
  }
}
