/*
 * Produces StudyRecordModel objects for injection: get() builds one with a repository manager from
 * its provider, then sets mGson and mApplication through StudyRecordModel_MembersInjector's static
 * setters. The constructor must run first because the setters need an instance. Every get() call
 * asks all three providers again and returns a new model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyRecordModel_Factory implements Factory<StudyRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyRecordModel get() {
    StudyRecordModel instance = new StudyRecordModel(repositoryManagerProvider.get());
    StudyRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public static Factory<StudyRecordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so its Gson and Application stay null until set
   * elsewhere.
   */
  public static StudyRecordModel newStudyRecordModel(IRepositoryManager repositoryManager) {
    return new StudyRecordModel(repositoryManager);
  }
}
