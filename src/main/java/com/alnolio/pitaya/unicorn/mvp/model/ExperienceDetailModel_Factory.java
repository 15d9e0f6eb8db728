/*
 * Builds ExperienceDetailModel instances. Each get() constructs the model with the repository
 * manager and then sets Gson and Application through the MembersInjector static setters. All three
 * providers are kept and resolved again per call, so get() never returns an earlier instance. The
 * proxy constructs without field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceDetailModel_Factory implements Factory<ExperienceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExperienceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExperienceDetailModel get() {
    // Construction precedes injection because the setters assign into this object, and Gson comes
    // before Application as in injectMembers.
    ExperienceDetailModel instance = new ExperienceDetailModel(repositoryManagerProvider.get());
    ExperienceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExperienceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ExperienceDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExperienceDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ExperienceDetailModel#ExperienceDetailModel(IRepositoryManager)}. */
  public static ExperienceDetailModel newExperienceDetailModel(
      IRepositoryManager repositoryManager) {
    // The fields stay null on this path until a members injector or its static setters fill them.
    return new ExperienceDetailModel(repositoryManager);
  }
}
