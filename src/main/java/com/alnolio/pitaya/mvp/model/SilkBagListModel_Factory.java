/*
 * Produces SilkBagListModel instances for Dagger. The model is built from the repository manager,
 * then its Gson and Application fields are filled through SilkBagListModel_MembersInjector before
 * it is returned. The providers are stored once and read afresh on every get().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SilkBagListModel_Factory implements Factory<SilkBagListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SilkBagListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SilkBagListModel get() {
    SilkBagListModel instance = new SilkBagListModel(repositoryManagerProvider.get());
    // Runs after construction because the setters need the instance. Skipping them would leave
    // mGson and mApplication null until onDestroy clears them anyway.
    SilkBagListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SilkBagListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the three providers without calling them; resolution waits for get().
   */
  public static Factory<SilkBagListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SilkBagListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path. Unlike get(), it leaves the injected fields unset.
   */
  public static SilkBagListModel newSilkBagListModel(IRepositoryManager repositoryManager) {
    return new SilkBagListModel(repositoryManager);
  }
}
