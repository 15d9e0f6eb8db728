/*
 * Creates LiveCourseDetailFragmentModel objects for Dagger. It calls the constructor with the
 * repository manager and then sets Gson and Application through
 * LiveCourseDetailFragmentModel_MembersInjector. Each get() reads the providers again and returns
 * a new model. The static helper builds a model without the field step.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCourseDetailFragmentModel_Factory
    implements Factory<LiveCourseDetailFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveCourseDetailFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveCourseDetailFragmentModel get() {
    // Only the repository manager goes through the constructor. Both fields are still null at this
    // point.
    LiveCourseDetailFragmentModel instance =
        new LiveCourseDetailFragmentModel(repositoryManagerProvider.get());
    // Setting the fields here, after construction, is what makes mGson and mApplication non-null
    // on the instance that is returned.
    LiveCourseDetailFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveCourseDetailFragmentModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveCourseDetailFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveCourseDetailFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null until they are injected separately.
   */
  public static LiveCourseDetailFragmentModel newLiveCourseDetailFragmentModel(
      IRepositoryManager repositoryManager) {
    return new LiveCourseDetailFragmentModel(repositoryManager);
  }
}
