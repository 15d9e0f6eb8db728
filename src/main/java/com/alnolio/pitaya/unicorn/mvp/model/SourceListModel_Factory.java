/*
 * Dagger Factory for SourceListModel. get() builds the model with a repository manager from its
 * provider, then sets its Gson and Application fields via SourceListModel_MembersInjector. Every
 * get() resolves the providers again and returns a new instance.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceListModel_Factory implements Factory<SourceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SourceListModel get() {
    // The object is constructed first so that the field setters below have an instance to write
    // to.
    SourceListModel instance = new SourceListModel(repositoryManagerProvider.get());
    SourceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SourceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers, and none of them is called until get().
   */
  public static Factory<SourceListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SourceListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link SourceListModel#SourceListModel(IRepositoryManager)}. */
  public static SourceListModel newSourceListModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so the model's mGson and mApplication remain null.
    return new SourceListModel(repositoryManager);
  }
}
