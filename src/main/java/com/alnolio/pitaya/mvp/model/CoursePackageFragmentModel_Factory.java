/*
 * Creates CoursePackageFragmentModel in two steps. First the constructor receives the repository
 * manager, then Gson and Application are written into fields through the members injector's static
 * setters. The same three providers serve every call to get.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePackageFragmentModel_Factory implements Factory<CoursePackageFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoursePackageFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a fresh instance and pulls fresh values from the providers. The fields can be
   * written only once the object exists, so the constructor must run first. If the two inject
   * calls were removed, mGson and mApplication would stay null.
   */
  @Override
  public CoursePackageFragmentModel get() {
    CoursePackageFragmentModel instance =
        new CoursePackageFragmentModel(repositoryManagerProvider.get());
    CoursePackageFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CoursePackageFragmentModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CoursePackageFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CoursePackageFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone. The Gson and Application fields stay null
   * unless a members injector is later run on the result.
   */
  public static CoursePackageFragmentModel newCoursePackageFragmentModel(
      IRepositoryManager repositoryManager) {
    return new CoursePackageFragmentModel(repositoryManager);
  }
}
