/*
 * Builds SRKnowledgeModel instances for Dagger. get() reads all three providers on every call,
 * creates the model with the repository manager, and then sets mGson and mApplication through the
 * members injector's static setters. Nothing is cached here, so each get() returns a new instance.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SRKnowledgeModel_Factory implements Factory<SRKnowledgeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRKnowledgeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SRKnowledgeModel get() {
    // The constructor runs before either field is set, so the model's constructor and field
    // initializers cannot use mGson or mApplication.
    SRKnowledgeModel instance = new SRKnowledgeModel(repositoryManagerProvider.get());
    SRKnowledgeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SRKnowledgeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SRKnowledgeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRKnowledgeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, because this path skips member
   * injection.
   */
  public static SRKnowledgeModel newSRKnowledgeModel(IRepositoryManager repositoryManager) {
    return new SRKnowledgeModel(repositoryManager);
  }
}
