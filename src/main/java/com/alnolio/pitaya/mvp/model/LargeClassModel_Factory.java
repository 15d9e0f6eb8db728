/*
 * Creates LargeClassModel objects for Dagger. It calls the constructor with the repository manager
 * and then sets the Gson and Application fields through LargeClassModel_MembersInjector. Every
 * get() reads the three providers again and returns a new model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LargeClassModel_Factory implements Factory<LargeClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LargeClassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LargeClassModel get() {
    // The constructor needs only the repository manager. The other two dependencies are fields
    // that must be set on the returned instance before the model is used.
    LargeClassModel instance = new LargeClassModel(repositoryManagerProvider.get());
    // If either setter is skipped, the corresponding field stays null.
    LargeClassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LargeClassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LargeClassModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LargeClassModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set. mGson and mApplication are left null
   * until someone injects them.
   */
  public static LargeClassModel newLargeClassModel(IRepositoryManager repositoryManager) {
    return new LargeClassModel(repositoryManager);
  }
}
