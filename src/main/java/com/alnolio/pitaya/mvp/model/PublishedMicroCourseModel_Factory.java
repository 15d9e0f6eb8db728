/*
 * Creates PublishedMicroCourseModel objects in two steps. The constructor receives only the
 * repository manager. The static helpers of PublishedMicroCourseModel_MembersInjector then write
 * the Gson and Application fields. The same three stored providers feed both steps on every get()
 * call.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishedMicroCourseModel_Factory implements Factory<PublishedMicroCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishedMicroCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishedMicroCourseModel get() {
    // The model has to exist before its fields can be assigned, so the constructor runs first and
    // cannot see mGson or mApplication yet.
    PublishedMicroCourseModel instance =
        new PublishedMicroCourseModel(repositoryManagerProvider.get());
    // Gson is set before Application; each provider is asked exactly once per get().
    PublishedMicroCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishedMicroCourseModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers and queries none of them yet.
   */
  public static Factory<PublishedMicroCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishedMicroCourseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link PublishedMicroCourseModel#PublishedMicroCourseModel(IRepositoryManager)}. */
  public static PublishedMicroCourseModel newPublishedMicroCourseModel(
      IRepositoryManager repositoryManager) {
    // Builds the model from the repository manager alone; mGson and mApplication stay null until
    // something such as the MembersInjector fills them.
    return new PublishedMicroCourseModel(repositoryManager);
  }
}
