/*
 * Produces WatchImageModel instances for the dependency graph. get() builds the model from the
 * repository manager provider, then writes the Gson and Application fields through
 * WatchImageModel_MembersInjector, so callers receive a fully injected model. Each call to get()
 * creates a separate instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchImageModel_Factory implements Factory<WatchImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WatchImageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WatchImageModel get() {
    // The instance must exist before its fields can be written, hence this order.
    WatchImageModel instance = new WatchImageModel(repositoryManagerProvider.get());
    WatchImageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WatchImageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<WatchImageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WatchImageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set. Gson and Application remain null until
   * injected.
   */
  public static WatchImageModel newWatchImageModel(IRepositoryManager repositoryManager) {
    return new WatchImageModel(repositoryManager);
  }
}
