/*
 * Builds AddQAModel objects for Dagger. get() calls the constructor with a repository manager from
 * its provider, then fills the Gson and Application fields through AddQAModel_MembersInjector's
 * static setters. Because those fields are set only after the constructor returns, the constructor
 * must not read them. create is the static way to build the factory, and newAddQAModel makes a
 * bare model whose injected fields stay null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddQAModel_Factory implements Factory<AddQAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddQAModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddQAModel get() {
    // Every call to get() builds a new model and asks each provider again, so nothing is cached at
    // this level.
    AddQAModel instance = new AddQAModel(repositoryManagerProvider.get());
    AddQAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddQAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AddQAModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddQAModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link AddQAModel#AddQAModel(IRepositoryManager)}.
   */
  public static AddQAModel newAddQAModel(IRepositoryManager repositoryManager) {
    return new AddQAModel(repositoryManager);
  }
}
