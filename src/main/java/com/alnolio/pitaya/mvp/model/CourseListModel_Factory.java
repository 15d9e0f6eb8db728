/*
 * Supplies CourseListModel instances to Dagger. It stores providers for the repository manager,
 * Gson and Application and passes their current values to the model's constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListModel_Factory implements Factory<CourseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a separate model each time it is called. It pulls the providers in constructor order:
   * repository manager, then Gson, then Application.
   */
  @Override
  public CourseListModel get() {
    return new CourseListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory without reading any of them.
   */
  public static Factory<CourseListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
