/*
 * Builds AllKindCourseModel instances for Dagger. It keeps providers rather than values, so each
 * get() asks every provider again for its dependency.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllKindCourseModel_Factory implements Factory<AllKindCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllKindCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllKindCourseModel get() {
    AllKindCourseModel instance = new AllKindCourseModel(repositoryManagerProvider.get());
    AllKindCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllKindCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Packs the three providers into a new factory. Nothing is resolved until get() is called.
   */
  public static Factory<AllKindCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllKindCourseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds an instance from the repository manager alone. Gson and Application stay null unless a
   * members injector sets them later.
   */
  public static AllKindCourseModel newAllKindCourseModel(IRepositoryManager repositoryManager) {
    return new AllKindCourseModel(repositoryManager);
  }
}
