/*
 * Creates CommonTestModel objects for Dagger. get() builds the model from the repository-manager
 * provider's value, then sets Gson and Application through CommonTestModel_MembersInjector. The
 * fields are therefore still null while the constructor runs. create returns a factory holding the
 * three providers. newCommonTestModel runs only the constructor and leaves the injected fields
 * unset.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonTestModel_Factory implements Factory<CommonTestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonTestModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonTestModel get() {
    // Each call makes a new instance and requests a new value from every provider, so nothing is
    // cached at this level.
    CommonTestModel instance = new CommonTestModel(repositoryManagerProvider.get());
    CommonTestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonTestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CommonTestModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonTestModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link CommonTestModel#CommonTestModel(IRepositoryManager)}.
   */
  public static CommonTestModel newCommonTestModel(IRepositoryManager repositoryManager) {
    return new CommonTestModel(repositoryManager);
  }
}
