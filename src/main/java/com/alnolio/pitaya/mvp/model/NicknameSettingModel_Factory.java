/*
 * Builds a NicknameSettingModel by taking a repository manager, a Gson and an Application from
 * three providers and passing them to the model's constructor. create() only wraps the providers.
 * Each get() calls every provider once and constructs a new model, and whether the dependencies
 * are shared depends on what the providers return.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknameSettingModel_Factory implements Factory<NicknameSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NicknameSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NicknameSettingModel get() {
    // The provider values are passed in the constructor's parameter order: repository manager,
    // Gson, Application.
    return new NicknameSettingModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<NicknameSettingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NicknameSettingModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
