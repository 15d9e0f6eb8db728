/*
 * Dagger factory for MicroCourseModel that constructs the model with the repository manager. It
 * then fills the Gson and Application fields through MicroCourseModel_MembersInjector's static
 * setters. Each get() asks every provider again and returns a new, fully injected instance.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MicroCourseModel_Factory implements Factory<MicroCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MicroCourseModel get() {
    MicroCourseModel instance = new MicroCourseModel(repositoryManagerProvider.get());
    // Injection happens after construction, so the model's fields are null while its constructor
    // runs.
    MicroCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MicroCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MicroCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MicroCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model's Gson and Application fields stay null unless a
   * members injector fills them.
   */
  public static MicroCourseModel newMicroCourseModel(IRepositoryManager repositoryManager) {
    return new MicroCourseModel(repositoryManager);
  }
}
