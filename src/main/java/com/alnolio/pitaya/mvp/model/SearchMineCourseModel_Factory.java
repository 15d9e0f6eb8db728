/*
 * Builds SearchMineCourseModel objects for Dagger from three providers, which hold the repository
 * manager, Gson and the Application. The static create method only wraps the providers. Each get
 * call asks all three providers for a value and passes them to the model's constructor in that
 * order, so no model is cached here and every call returns a new one.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMineCourseModel_Factory implements Factory<SearchMineCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchMineCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchMineCourseModel get() {
    return new SearchMineCourseModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same as calling the constructor, but the caller gets the result typed as the Factory
   * interface.
   */
  public static Factory<SearchMineCourseModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchMineCourseModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
