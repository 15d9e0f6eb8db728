/*
 * Builds CreateMicroCourseScondModel instances in two steps: constructor injection with the
 * repository manager, then field injection of Gson and Application through the MembersInjector
 * static setters. The three providers are kept and queried again on every get(), so each call
 * returns a new model holding whatever values the providers yield at that moment. The static proxy
 * builds a model with neither field set.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMicroCourseScondModel_Factory implements Factory<CreateMicroCourseScondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroCourseScondModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateMicroCourseScondModel get() {
    // The constructor has to run first because the setters write into this instance. Gson is
    // injected before Application, the same order injectMembers uses.
    CreateMicroCourseScondModel instance =
        new CreateMicroCourseScondModel(repositoryManagerProvider.get());
    CreateMicroCourseScondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateMicroCourseScondModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CreateMicroCourseScondModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateMicroCourseScondModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CreateMicroCourseScondModel#CreateMicroCourseScondModel(IRepositoryManager)}. */
  public static CreateMicroCourseScondModel newCreateMicroCourseScondModel(
      IRepositoryManager repositoryManager) {
    // No field injection happens here, so mGson and mApplication stay null until the static
    // setters or injectMembers are applied.
    return new CreateMicroCourseScondModel(repositoryManager);
  }
}
