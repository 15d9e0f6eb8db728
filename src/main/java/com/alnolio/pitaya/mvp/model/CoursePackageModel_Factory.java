/*
 * Produces CoursePackageModel instances. It first calls the constructor with the repository
 * manager, then fills the Gson and Application fields through the members injector's static
 * setters. The three providers are captured once and reused by every call to get.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePackageModel_Factory implements Factory<CoursePackageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoursePackageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A fresh model comes back on every call. Field values are set after construction, Gson before
   * Application, so the constructor cannot rely on either field.
   */
  @Override
  public CoursePackageModel get() {
    CoursePackageModel instance = new CoursePackageModel(repositoryManagerProvider.get());
    CoursePackageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CoursePackageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only packages the providers into a factory; reading them is deferred to get.
   */
  public static Factory<CoursePackageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CoursePackageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication remain null here.
   */
  public static CoursePackageModel newCoursePackageModel(IRepositoryManager repositoryManager) {
    return new CoursePackageModel(repositoryManager);
  }
}
