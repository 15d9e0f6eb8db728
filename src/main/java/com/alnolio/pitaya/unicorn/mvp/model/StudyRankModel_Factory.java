/*
 * Dagger Factory for StudyRankModel. get() builds the model with a repository manager from its
 * provider, then sets the Gson and Application fields via StudyRankModel_MembersInjector. Each
 * get() asks all three providers again and returns a new instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyRankModel_Factory implements Factory<StudyRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyRankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyRankModel get() {
    // The instance has to exist before its fields are injected, so the constructor call comes
    // first.
    StudyRankModel instance = new StudyRankModel(repositoryManagerProvider.get());
    StudyRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so provider failures appear only at get().
   */
  public static Factory<StudyRankModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyRankModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link StudyRankModel#StudyRankModel(IRepositoryManager)}. */
  public static StudyRankModel newStudyRankModel(IRepositoryManager repositoryManager) {
    // Constructor only, so the injected fields remain null until something injects them.
    return new StudyRankModel(repositoryManager);
  }
}
