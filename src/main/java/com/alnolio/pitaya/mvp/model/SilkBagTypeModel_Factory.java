/*
 * Supplies SilkBagTypeModel instances for Dagger by passing the current values of the repository
 * manager, Gson and Application providers straight to the model's constructor. Because of
 * constructor injection there is no separate field-injection step.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SilkBagTypeModel_Factory implements Factory<SilkBagTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SilkBagTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SilkBagTypeModel get() {
    // Providers are read in constructor-parameter order, and a new model is built on every call.
    // Reordering the arguments would not compile, because each parameter has a different type.
    return new SilkBagTypeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static Factory<SilkBagTypeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SilkBagTypeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
