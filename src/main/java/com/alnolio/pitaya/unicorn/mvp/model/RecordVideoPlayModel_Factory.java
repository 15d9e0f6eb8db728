/*
 * Produces RecordVideoPlayModel instances: get() obtains the repository manager, constructs the
 * model, then sets its Gson and Application fields through RecordVideoPlayModel_MembersInjector.
 * Nothing is cached, so each get() returns a new object and calls each provider once.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordVideoPlayModel_Factory implements Factory<RecordVideoPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordVideoPlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordVideoPlayModel get() {
    // Construction precedes injection because the setters need an instance; until the next two
    // lines the fields are null.
    RecordVideoPlayModel instance =
        new RecordVideoPlayModel(repositoryManagerProvider.get());
    RecordVideoPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordVideoPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static Factory<RecordVideoPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordVideoPlayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the result has null Gson and Application fields.
   */
  public static RecordVideoPlayModel newRecordVideoPlayModel(
      IRepositoryManager repositoryManager) {
    return new RecordVideoPlayModel(repositoryManager);
  }
}
