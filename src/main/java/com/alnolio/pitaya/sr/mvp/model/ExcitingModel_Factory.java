/*
 * Produces ExcitingModel for the injection graph. get() calls the constructor with the repository
 * manager from its provider, which also runs the model's field initializers, and then fills mGson
 * and mApplication through ExcitingModel_MembersInjector. create() wraps the three providers in a
 * new factory. newExcitingModel runs only the constructor and leaves both injected fields null.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcitingModel_Factory implements Factory<ExcitingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExcitingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExcitingModel get() {
    // Every get() call yields a new model, and with it a new CrmNetHelper and CRMService.
    ExcitingModel instance = new ExcitingModel(repositoryManagerProvider.get());
    ExcitingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExcitingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ExcitingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExcitingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link ExcitingModel#ExcitingModel(IRepositoryManager)}. */
  public static ExcitingModel newExcitingModel(IRepositoryManager repositoryManager) {
    return new ExcitingModel(repositoryManager);
  }
}
