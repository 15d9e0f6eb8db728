/*
 * Builds TeacherIntroduceModel instances for Dagger through constructor injection. get() takes the
 * repository manager, Gson and Application from their providers and passes them to the
 * constructor; create wraps the three providers in a new factory.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherIntroduceModel_Factory implements Factory<TeacherIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TeacherIntroduceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeacherIntroduceModel get() {
    // Every get() calls each provider once and constructs a new model; no instance is cached here.
    return new TeacherIntroduceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<TeacherIntroduceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeacherIntroduceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
