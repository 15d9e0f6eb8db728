/*
 * Supplies CoursePayModel instances to Dagger. It holds providers for the repository manager, Gson
 * and Application and feeds their values to the model's constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePayModel_Factory implements Factory<CoursePayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CoursePayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a newly constructed model per call, reading the repository manager, Gson and
   * Application providers in that order.
   */
  @Override
  public CoursePayModel get() {
    return new CoursePayModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the three providers in a factory; nothing is resolved until get is called.
   */
  public static Factory<CoursePayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CoursePayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
