/*
 * Builds StudyClockModel instances for Dagger. get() constructs the model with the provided
 * repository manager, then sets Gson and Application through StudyClockModel_MembersInjector.
 * create wraps the three providers, and newStudyClockModel calls the constructor alone.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyClockModel_Factory implements Factory<StudyClockModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyClockModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyClockModel get() {
    // The constructor runs first and field injection follows, so the fields are null inside the
    // constructor. Each call builds a new instance and asks each provider once.
    StudyClockModel instance = new StudyClockModel(repositoryManagerProvider.get());
    StudyClockModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyClockModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<StudyClockModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyClockModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StudyClockModel newStudyClockModel(IRepositoryManager repositoryManager) {
    // Skips field injection; the returned model's mGson and mApplication stay null.
    return new StudyClockModel(repositoryManager);
  }
}
