/*
 * Creates WeekListModel instances for the dependency graph. get() constructs the model with the
 * repository manager, then assigns Gson and Application via WeekListModel_MembersInjector, so the
 * returned model is fully injected. A new instance comes back on each call to get().
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekListModel_Factory implements Factory<WeekListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeekListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeekListModel get() {
    // The order matters because the injector helpers write into an instance that must already
    // exist.
    WeekListModel instance = new WeekListModel(repositoryManagerProvider.get());
    WeekListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeekListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<WeekListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeekListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the repository manager. Its Gson and Application stay null until
   * injected.
   */
  public static WeekListModel newWeekListModel(IRepositoryManager repositoryManager) {
    return new WeekListModel(repositoryManager);
  }
}
