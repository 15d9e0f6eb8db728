/*
 * Dagger factory that assembles an SRMessageCenterModel in two steps. It builds the model through
 * its constructor with the repository manager, then sets the Gson and Application fields through
 * the static methods of SRMessageCenterModel_MembersInjector. Every get() call makes a new model
 * and asks each provider again.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRMessageCenterModel_Factory implements Factory<SRMessageCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRMessageCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SRMessageCenterModel get() {
    // The constructor must run first, because field injection needs an existing instance to write
    // into.
    SRMessageCenterModel instance = new SRMessageCenterModel(repositoryManagerProvider.get());
    SRMessageCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SRMessageCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; no provider is asked for a value until
   * get() runs.
   */
  public static Factory<SRMessageCenterModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRMessageCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor alone, so mGson and mApplication stay null until
   * something injects them.
   */
  public static SRMessageCenterModel newSRMessageCenterModel(IRepositoryManager repositoryManager) {
    return new SRMessageCenterModel(repositoryManager);
  }
}
