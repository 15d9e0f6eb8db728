/*
 * Creates a NiushangMessageModel in two steps. It first constructs the model with the repository
 * manager alone, then sets its Gson and Application fields through the members injector's static
 * setters. The providers passed to create() are held for the factory's lifetime, and each one is
 * called once per get().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NiushangMessageModel_Factory implements Factory<NiushangMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NiushangMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NiushangMessageModel get() {
    // The model is built before injection, so Gson and Application are null until both setters
    // below have run.
    NiushangMessageModel instance = newNiushangMessageModel(repositoryManagerProvider.get());
    NiushangMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NiushangMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<NiushangMessageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NiushangMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model without field injection. A caller that uses it directly must inject
   * Gson and Application itself, or those fields stay null.
   */
  public static NiushangMessageModel newNiushangMessageModel(
      IRepositoryManager repositoryManager) {
    return new NiushangMessageModel(repositoryManager);
  }
}
