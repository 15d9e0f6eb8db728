/*
 * Makes NewsChildModel instances on request: get() obtains a repository manager, Gson and
 * Application from its providers and passes all three to the injectable constructor. The factory
 * itself holds only the providers, so create() resolves nothing and every get() resolves all three
 * afresh.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsChildModel_Factory implements Factory<NewsChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsChildModel get() {
    return new NewsChildModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without checking them; a null provider surfaces only at get().
   */
  public static Factory<NewsChildModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewsChildModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
