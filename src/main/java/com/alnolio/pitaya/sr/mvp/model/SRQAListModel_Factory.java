/*
 * Creates SRQAListModel instances. get() constructs the model with the repository manager from its
 * provider, then fills the Gson and Application fields through SRQAListModel_MembersInjector.
 * Every get() makes a new object and queries all three providers again. create wraps three
 * providers, and newSRQAListModel builds a model by constructor alone.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRQAListModel_Factory implements Factory<SRQAListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRQAListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SRQAListModel get() {
    // The fields are injected only after construction, in the order Gson, Application. The
    // returned model has all three dependencies set.
    SRQAListModel instance = new SRQAListModel(repositoryManagerProvider.get());
    SRQAListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SRQAListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SRQAListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRQAListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields mGson and mApplication stay null here until a members injector fills them.
   */
  public static SRQAListModel newSRQAListModel(IRepositoryManager repositoryManager) {
    return new SRQAListModel(repositoryManager);
  }
}
