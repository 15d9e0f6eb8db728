/*
 * Builds a NoteDetailModel by taking a repository manager, a Gson and an Application from three
 * providers and passing them to the model's constructor. create() only stores the providers. Each
 * get() calls every provider once and returns a newly constructed model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteDetailModel_Factory implements Factory<NoteDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteDetailModel get() {
    // The provider values are passed in the constructor's parameter order: repository manager,
    // Gson, Application.
    return new NoteDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<NoteDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
