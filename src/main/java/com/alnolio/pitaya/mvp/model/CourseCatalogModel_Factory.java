/*
 * Supplies Dagger with a CourseCatalogModel built from the repository manager, Gson and
 * Application providers. Each get() resolves all three providers and constructs a new model, and
 * the static create() only stores the providers in a new factory.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCatalogModel_Factory implements Factory<CourseCatalogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseCatalogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CourseCatalogModel get() {
    // All three dependencies go straight into the constructor, so nothing further has to run
    // before the returned model is usable.
    return new CourseCatalogModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CourseCatalogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseCatalogModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
