/*
 * Creates LectureNotesModel objects for Dagger by passing the repository manager, Gson and
 * Application to the model's constructor. There is no separate field-injection step.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LectureNotesModel_Factory implements Factory<LectureNotesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LectureNotesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LectureNotesModel get() {
    // Each call reads all three providers and returns a new model. This factory keeps no instance
    // between calls.
    return new LectureNotesModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers without reading them. The reads happen in get().
   */
  public static Factory<LectureNotesModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LectureNotesModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
