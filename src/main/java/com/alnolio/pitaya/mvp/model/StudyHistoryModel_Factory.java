/*
 * Builds StudyHistoryModel instances for Dagger. get() passes the provided repository manager to
 * the constructor, then sets Gson and Application through StudyHistoryModel_MembersInjector.
 * create wraps the three providers, and newStudyHistoryModel calls the constructor alone.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyHistoryModel_Factory implements Factory<StudyHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyHistoryModel get() {
    // The model is constructed before its fields are injected, so they are null during
    // construction. Every get() returns a fresh instance and calls each provider once.
    StudyHistoryModel instance = new StudyHistoryModel(repositoryManagerProvider.get());
    StudyHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<StudyHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StudyHistoryModel newStudyHistoryModel(IRepositoryManager repositoryManager) {
    // No field injection here; mGson and mApplication remain null on the result.
    return new StudyHistoryModel(repositoryManager);
  }
}
