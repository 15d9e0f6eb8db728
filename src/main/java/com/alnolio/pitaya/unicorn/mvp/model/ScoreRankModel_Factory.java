/*
 * Supplies ScoreRankModel instances: get() builds one from the repository manager, then writes
 * mGson and mApplication through the static setters of ScoreRankModel_MembersInjector. Each get()
 * call returns a new model, and this class caches nothing.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreRankModel_Factory implements Factory<ScoreRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreRankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScoreRankModel get() {
    // The constructor runs before injection, so ScoreRankModel's constructor must not read mGson
    // or mApplication.
    ScoreRankModel instance =
        new ScoreRankModel(repositoryManagerProvider.get());
    ScoreRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScoreRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers unresolved until get() is called.
   */
  public static Factory<ScoreRankModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScoreRankModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving mGson and mApplication null.
   */
  public static ScoreRankModel newScoreRankModel(IRepositoryManager repositoryManager) {
    return new ScoreRankModel(repositoryManager);
  }
}
