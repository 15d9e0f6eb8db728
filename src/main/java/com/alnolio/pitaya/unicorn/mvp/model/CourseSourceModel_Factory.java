/*
 * Builds CourseSourceModel objects for Dagger. get() passes the repository-manager provider's
 * value to the constructor, then sets Gson and Application through
 * CourseSourceModel_MembersInjector. The constructor therefore cannot rely on either field. create
 * returns a factory over the three providers. newCourseSourceModel runs only the constructor, so
 * its result has null Gson and Application.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSourceModel_Factory implements Factory<CourseSourceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseSourceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseSourceModel get() {
    // A new model comes out of every get(), with each provider asked again, so the repository
    // manager it holds is whatever that provider returns at call time.
    CourseSourceModel instance = new CourseSourceModel(repositoryManagerProvider.get());
    CourseSourceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseSourceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CourseSourceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseSourceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link CourseSourceModel#CourseSourceModel(IRepositoryManager)}.
   */
  public static CourseSourceModel newCourseSourceModel(IRepositoryManager repositoryManager) {
    return new CourseSourceModel(repositoryManager);
  }
}
