/*
 * Builds PitayaLoginModel instances for Dagger by taking a repository manager, a Gson and an
 * Application from three providers and passing them, in that order, to the model's three-argument
 * constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PitayaLoginModel_Factory implements Factory<PitayaLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PitayaLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PitayaLoginModel get() {
    // Each call asks all three providers again and constructs a new model, so whether callers
    // share dependencies depends only on how the providers were bound.
    return new PitayaLoginModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the given providers; none of them is queried until get() runs.
   */
  public static Factory<PitayaLoginModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PitayaLoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
