/*
 * Dagger factory for MineCourseModel that keeps providers for the repository manager, Gson and
 * Application. On each get(), it reads all three and passes them to the model's three-argument
 * constructor, with no members-injection step afterwards. create() only stores the providers and
 * reads no values.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MineCourseModel_Factory implements Factory<MineCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineCourseModel get() {
    // Gson and Application are still requested from their providers here, because the
    // constructor's signature requires them.
    return new MineCourseModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MineCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineCourseModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
