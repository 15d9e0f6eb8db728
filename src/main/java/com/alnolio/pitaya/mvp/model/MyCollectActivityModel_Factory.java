/*
 * Builds MyCollectActivityModel instances in two stages: the constructor receives only the
 * repository manager, and the Gson and Application fields are then filled through the static
 * helpers of MyCollectActivityModel_MembersInjector. Each get() call draws a fresh value from all
 * three providers, so whether instances are shared depends on the providers handed to create().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectActivityModel_Factory implements Factory<MyCollectActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCollectActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCollectActivityModel get() {
    // The field writes must come after construction because they target the new object; without
    // the two inject calls that follow, mGson and mApplication would stay null.
    MyCollectActivityModel instance =
        new MyCollectActivityModel(repositoryManagerProvider.get());
    MyCollectActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCollectActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MyCollectActivityModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCollectActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MyCollectActivityModel#MyCollectActivityModel(IRepositoryManager)}. */
  public static MyCollectActivityModel newMyCollectActivityModel(
      IRepositoryManager repositoryManager) {
    // Builds the model with only the repository manager; unlike get(), the Gson and Application
    // fields are left unset here.
    return new MyCollectActivityModel(repositoryManager);
  }
}
