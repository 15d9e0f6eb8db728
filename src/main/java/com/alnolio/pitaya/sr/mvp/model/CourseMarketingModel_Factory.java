/*
 * Builds CourseMarketingModel instances for the injection graph. get() first constructs the model
 * with a repository manager from its provider, then fills the two field dependencies through
 * CourseMarketingModel_MembersInjector, so the constructor always runs before the fields are set.
 * create() wraps the three providers in a new factory. newCourseMarketingModel calls the
 * constructor alone and leaves mGson and mApplication unset.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseMarketingModel_Factory implements Factory<CourseMarketingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseMarketingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseMarketingModel get() {
    // Each get() call asks every provider again and makes a new model; any sharing of the returned
    // objects depends on the providers themselves.
    CourseMarketingModel instance = new CourseMarketingModel(repositoryManagerProvider.get());
    CourseMarketingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseMarketingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CourseMarketingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseMarketingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CourseMarketingModel#CourseMarketingModel(IRepositoryManager)}. */
  public static CourseMarketingModel newCourseMarketingModel(
      IRepositoryManager repositoryManager) {
    return new CourseMarketingModel(repositoryManager);
  }
}
