/*
 * Builds SceneMarketingModel instances. get() constructs the model from the repository manager
 * provider and then injects its Gson and Application fields through
 * SceneMarketingModel_MembersInjector, returning a new instance on every call. create() only
 * stores the three providers, and newSceneMarketingModel constructs a model with no field
 * injection.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneMarketingModel_Factory implements Factory<SceneMarketingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SceneMarketingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SceneMarketingModel get() {
    // The setters below need this instance, so construction has to come first; dropping them
    // leaves mGson and mApplication null.
    SceneMarketingModel instance = new SceneMarketingModel(repositoryManagerProvider.get());
    SceneMarketingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SceneMarketingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SceneMarketingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SceneMarketingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link SceneMarketingModel#SceneMarketingModel(IRepositoryManager)} */
  public static SceneMarketingModel newSceneMarketingModel(IRepositoryManager repositoryManager) {
    // Returns a model whose injected fields are still null, since no members injection runs here.
    return new SceneMarketingModel(repositoryManager);
  }
}
