/*
 * Creates LiveCourseModel objects for Dagger. It calls the constructor with the repository
 * manager, then sets Gson and Application through LiveCourseModel_MembersInjector's static
 * setters. Each get() reads all three providers again and returns a new model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCourseModel_Factory implements Factory<LiveCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveCourseModel get() {
    // The constructor takes only the repository manager. The fields are filled in on the next two
    // lines.
    LiveCourseModel instance = new LiveCourseModel(repositoryManagerProvider.get());
    // Without these setter calls, mGson and mApplication would stay null on the returned model.
    LiveCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers. Nothing is read from them until get() runs.
    return new LiveCourseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without its Gson and Application fields, so the caller must inject them before
   * relying on them.
   */
  public static LiveCourseModel newLiveCourseModel(IRepositoryManager repositoryManager) {
    return new LiveCourseModel(repositoryManager);
  }
}
