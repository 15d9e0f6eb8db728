/*
 * Builds BroadCastWebViewModel in two steps. The constructor receives only the repository manager,
 * then get() fills mGson and mApplication through the static helpers of
 * BroadCastWebViewModel_MembersInjector. Each get() creates a new instance and reads one value
 * from each of the three Providers.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadCastWebViewModel_Factory implements Factory<BroadCastWebViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BroadCastWebViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BroadCastWebViewModel get() {
    BroadCastWebViewModel instance = new BroadCastWebViewModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because these fields are not constructor
    // parameters. An instance used before these two lines would still have them null.
    BroadCastWebViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BroadCastWebViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<BroadCastWebViewModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static shortcut for the constructor, returned as the Factory interface.
    return new BroadCastWebViewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager and no field injection, so the returned
   * instance has mGson and mApplication unset until a MembersInjector is applied.
   */
  public static BroadCastWebViewModel newBroadCastWebViewModel(
      IRepositoryManager repositoryManager) {
    return new BroadCastWebViewModel(repositoryManager);
  }
}
