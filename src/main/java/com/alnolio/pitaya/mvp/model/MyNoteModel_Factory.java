/*
 * Supplies MyNoteModel instances by pulling a repository manager, a Gson and an Application from
 * its providers on each get() and passing them straight to the @Inject constructor. The static
 * create() only wraps the providers; no value is fetched until get() runs.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNoteModel_Factory implements Factory<MyNoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyNoteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyNoteModel get() {
    return new MyNoteModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers as given, with no null check, so a missing provider surfaces only when
   * get() is called.
   */
  public static Factory<MyNoteModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyNoteModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
