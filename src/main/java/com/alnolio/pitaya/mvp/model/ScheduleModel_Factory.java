/*
 * Dagger factory for ScheduleModel. get() builds the model through its constructor with the
 * repository manager, then sets Gson and Application through ScheduleModel_MembersInjector. Each
 * call gives a new instance.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleModel_Factory implements Factory<ScheduleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScheduleModel get() {
    // Construction must come first; the two inject calls write into this instance.
    ScheduleModel instance = new ScheduleModel(repositoryManagerProvider.get());
    ScheduleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScheduleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; values are fetched later, in get().
   */
  public static Factory<ScheduleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScheduleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null.
   */
  public static ScheduleModel newScheduleModel(IRepositoryManager repositoryManager) {
    return new ScheduleModel(repositoryManager);
  }
}
