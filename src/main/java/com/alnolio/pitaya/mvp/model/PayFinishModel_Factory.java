/*
 * Creates PayFinishModel by pulling one value from each of three providers and passing them
 * straight to its constructor. The model is therefore complete when get returns, and no separate
 * member injection step follows. Each get queries the providers again and builds a new model; the
 * static create only wraps the providers in a new factory.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayFinishModel_Factory implements Factory<PayFinishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayFinishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayFinishModel get() {
    // The arguments follow the constructor's order: repository manager, then Gson, then
    // Application.
    return new PayFinishModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<PayFinishModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayFinishModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
