/*
 * Supplies QRcodeResultModel to Dagger. On each get() it pulls the repository manager, Gson and
 * Application from its providers and hands all three to the model's constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRcodeResultModel_Factory implements Factory<QRcodeResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QRcodeResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QRcodeResultModel get() {
    // A new model is built on every call; the providers alone decide whether the dependencies
    // inside it are shared.
    return new QRcodeResultModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory that wraps the providers without querying them.
   */
  public static Factory<QRcodeResultModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QRcodeResultModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
