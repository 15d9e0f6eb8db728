/*
 * Creates DraftCourseModel instances for Dagger. get() constructs the model with the repository
 * manager, then sets its Gson and Application fields via DraftCourseModel_MembersInjector's static
 * setters. Since nothing is cached, every get() call queries each provider and produces a separate
 * model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftCourseModel_Factory implements Factory<DraftCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DraftCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DraftCourseModel get() {
    // The model must be constructed before the field setters can write into it. Its fields are
    // null until they run.
    DraftCourseModel instance = new DraftCourseModel(repositoryManagerProvider.get());
    DraftCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DraftCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers in a new factory.
   */
  public static Factory<DraftCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DraftCourseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection, leaving mGson and mApplication null.
   */
  public static DraftCourseModel newDraftCourseModel(IRepositoryManager repositoryManager) {
    return new DraftCourseModel(repositoryManager);
  }
}
