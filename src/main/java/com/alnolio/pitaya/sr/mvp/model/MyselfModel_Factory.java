/*
 * Builds MyselfModel objects for Dagger in two steps: the repository manager is passed to the
 * constructor, then the Gson and Application values are written into the new object's fields by
 * the static setters of MyselfModel_MembersInjector. Each of the three providers is asked for a
 * value again on every get() call, and each call returns a new object.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyselfModel_Factory implements Factory<MyselfModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MyselfModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyselfModel get() {
    // Construction has to come first, since both setters write into the object it returns.
    MyselfModel instance = new MyselfModel(repositoryManagerProvider.get());
    MyselfModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyselfModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MyselfModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyselfModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MyselfModel#MyselfModel(IRepositoryManager)}. */
  public static MyselfModel newMyselfModel(IRepositoryManager repositoryManager) {
    // Unlike get(), this path runs neither setter, so mGson and mApplication stay null on the
    // returned object.
    return new MyselfModel(repositoryManager);
  }
}
