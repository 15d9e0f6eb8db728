/*
 * Dagger factory for ChangeMobileModel that combines constructor and field injection. It builds
 * the model from the repository manager, then fills mGson and mApplication through
 * ChangeMobileModel_MembersInjector's static setters.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeMobileModel_Factory implements Factory<ChangeMobileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeMobileModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come first and the two field assignments after it. A new instance is made on
   * each call and is returned only once both fields are set.
   */
  @Override
  public ChangeMobileModel get() {
    ChangeMobileModel instance = newChangeMobileModel(repositoryManagerProvider.get());
    ChangeMobileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeMobileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no value is requested until get() runs.
   */
  public static Factory<ChangeMobileModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeMobileModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without filling the injected fields, so a caller using this directly must
   * inject mGson and mApplication itself.
   */
  public static ChangeMobileModel newChangeMobileModel(IRepositoryManager repositoryManager) {
    return new ChangeMobileModel(repositoryManager);
  }
}
