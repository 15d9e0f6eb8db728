/*
 * Builds SRchannelModel instances. get() constructs the model with a repository manager, then sets
 * mGson and mApplication through SRchannelModel_MembersInjector, so each call yields a new, fully
 * injected instance. create() only wraps the providers, while newSRchannelModel returns a model
 * with no field injection.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRchannelModel_Factory implements Factory<SRchannelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRchannelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SRchannelModel get() {
    // Construction precedes field injection because the setters write into this instance; skipping
    // them leaves both fields null.
    SRchannelModel instance = new SRchannelModel(repositoryManagerProvider.get());
    SRchannelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SRchannelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SRchannelModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRchannelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link SRchannelModel#SRchannelModel(IRepositoryManager)} */
  public static SRchannelModel newSRchannelModel(IRepositoryManager repositoryManager) {
    // No field injection here: mGson and mApplication remain null on the returned model.
    return new SRchannelModel(repositoryManager);
  }
}
