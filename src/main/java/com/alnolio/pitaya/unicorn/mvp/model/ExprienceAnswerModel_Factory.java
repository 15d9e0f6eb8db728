/*
 * Builds ExprienceAnswerModel instances for Dagger. get() first constructs the model with the
 * repository manager from its provider, then fills Gson and Application through the static methods
 * of ExprienceAnswerModel_MembersInjector. Constructor injection has to come first, because fields
 * can only be set on an instance that already exists. create() bundles the three providers into a
 * factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExprienceAnswerModel_Factory implements Factory<ExprienceAnswerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExprienceAnswerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExprienceAnswerModel get() {
    // Nothing is cached here. Every get() builds a new model and asks all three providers again.
    ExprienceAnswerModel instance = new ExprienceAnswerModel(repositoryManagerProvider.get());
    ExprienceAnswerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExprienceAnswerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ExprienceAnswerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExprienceAnswerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has mGson and mApplication left null until something injects them.
   */
  public static ExprienceAnswerModel newExprienceAnswerModel(IRepositoryManager repositoryManager) {
    return new ExprienceAnswerModel(repositoryManager);
  }
}
