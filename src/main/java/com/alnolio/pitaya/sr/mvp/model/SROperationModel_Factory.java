/*
 * Builds SROperationModel objects for Dagger in two steps: the repository manager goes to the
 * constructor, then SROperationModel_MembersInjector's static setters assign mGson and
 * mApplication. Each get() queries all three providers and returns a new object, so keeping one
 * per fragment is left to whatever wraps this factory.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SROperationModel_Factory implements Factory<SROperationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SROperationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SROperationModel get() {
    // The setters write into the object built here, so construction must come first.
    SROperationModel instance = new SROperationModel(repositoryManagerProvider.get());
    SROperationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SROperationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SROperationModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SROperationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link SROperationModel#SROperationModel(IRepositoryManager)}. */
  public static SROperationModel newSROperationModel(IRepositoryManager repositoryManager) {
    // No setter runs on this path, leaving mGson and mApplication null on the returned object.
    return new SROperationModel(repositoryManager);
  }
}
