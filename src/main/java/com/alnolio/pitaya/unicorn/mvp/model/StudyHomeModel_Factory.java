/*
 * Dagger Factory for StudyHomeModel. get() constructs the model with a repository manager from its
 * provider, then injects the Gson and Application fields via StudyHomeModel_MembersInjector. Each
 * get() resolves all providers again and returns a new model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyHomeModel_Factory implements Factory<StudyHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyHomeModel get() {
    // Construction must come before field injection, because the setters need an instance.
    StudyHomeModel instance = new StudyHomeModel(repositoryManagerProvider.get());
    StudyHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, so nothing is built or resolved here.
   */
  public static Factory<StudyHomeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyHomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link StudyHomeModel#StudyHomeModel(IRepositoryManager)}. */
  public static StudyHomeModel newStudyHomeModel(IRepositoryManager repositoryManager) {
    // Calls only the constructor, leaving mGson and mApplication null.
    return new StudyHomeModel(repositoryManager);
  }
}
