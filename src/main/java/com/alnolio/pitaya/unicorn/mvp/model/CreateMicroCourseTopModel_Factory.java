/*
 * Creates CreateMicroCourseTopModel objects for the injection graph. Each get() first calls the
 * constructor with the repository manager, then fills Gson and Application through the matching
 * MembersInjector static setters. The providers are stored, not resolved, so every get() yields a
 * fresh model from current provider values. The static create method only wraps the providers, and
 * the proxy constructs without field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMicroCourseTopModel_Factory implements Factory<CreateMicroCourseTopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroCourseTopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateMicroCourseTopModel get() {
    // Construction comes before field injection because the setters need the instance. Gson then
    // Application keeps the order injectMembers uses.
    CreateMicroCourseTopModel instance =
        new CreateMicroCourseTopModel(repositoryManagerProvider.get());
    CreateMicroCourseTopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateMicroCourseTopModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CreateMicroCourseTopModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateMicroCourseTopModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CreateMicroCourseTopModel#CreateMicroCourseTopModel(IRepositoryManager)}. */
  public static CreateMicroCourseTopModel newCreateMicroCourseTopModel(
      IRepositoryManager repositoryManager) {
    // The returned model has mGson and mApplication still null, and injection must be applied
    // separately if they are needed.
    return new CreateMicroCourseTopModel(repositoryManager);
  }
}
