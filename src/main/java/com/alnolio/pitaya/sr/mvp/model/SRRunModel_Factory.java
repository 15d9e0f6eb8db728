/*
 * Builds SRRunModel instances. get() constructs the model with a repository manager, then sets its
 * Gson and Application fields through SRRunModel_MembersInjector. Each get() call creates a new
 * instance and asks every provider once. create() only wraps the three providers, and
 * newSRRunModel builds a model with no field injection.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRRunModel_Factory implements Factory<SRRunModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRRunModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SRRunModel get() {
    // Construction must come first because the field setters need an instance; without the two
    // lines below, mGson and mApplication stay null.
    SRRunModel instance = new SRRunModel(repositoryManagerProvider.get());
    SRRunModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SRRunModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SRRunModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRRunModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link SRRunModel#SRRunModel(IRepositoryManager)} */
  public static SRRunModel newSRRunModel(IRepositoryManager repositoryManager) {
    // No field injection happens on this path, so the returned model has null mGson and
    // mApplication until someone injects them.
    return new SRRunModel(repositoryManager);
  }
}
