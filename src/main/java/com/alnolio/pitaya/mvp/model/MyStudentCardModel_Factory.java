/*
 * Creates MyStudentCardModel objects on demand: each get() asks the repository manager, Gson and
 * Application providers for a value and feeds the three into the injectable constructor. The
 * static create() just wraps the providers, so building the factory fetches nothing.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStudentCardModel_Factory implements Factory<MyStudentCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyStudentCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyStudentCardModel get() {
    return new MyStudentCardModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Keeps the providers exactly as passed; a null provider is noticed only when get() dereferences
   * it.
   */
  public static Factory<MyStudentCardModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyStudentCardModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
