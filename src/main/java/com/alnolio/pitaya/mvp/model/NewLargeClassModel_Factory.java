/*
 * Yields NewLargeClassModel objects for the dependency graph. Each get() pulls a repository
 * manager, a Gson and an Application from the stored providers and hands them to the constructor
 * in that order. The static create() only bundles the providers, deferring all lookups until
 * get().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLargeClassModel_Factory implements Factory<NewLargeClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewLargeClassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewLargeClassModel get() {
    return new NewLargeClassModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * The providers are stored unchecked; a null one fails only at get().
   */
  public static Factory<NewLargeClassModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewLargeClassModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
