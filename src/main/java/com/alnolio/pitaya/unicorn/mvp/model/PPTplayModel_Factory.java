/*
 * Builds PPTplayModel instances for Dagger. get() constructs the model with the repository
 * manager, then sets Gson and Application through PPTplayModel_MembersInjector's static setters,
 * so a model from get() has both fields filled. create() only stores the three providers in a new
 * factory. newPPTplayModel() calls the constructor alone and skips field injection.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PPTplayModel_Factory implements Factory<PPTplayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PPTplayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PPTplayModel get() {
    // A new model is built on every get(); the field setters need the instance, so they run after
    // the constructor.
    PPTplayModel instance = new PPTplayModel(repositoryManagerProvider.get());
    PPTplayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PPTplayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PPTplayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PPTplayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay null on the instance returned here.
   */
  public static PPTplayModel newPPTplayModel(IRepositoryManager repositoryManager) {
    return new PPTplayModel(repositoryManager);
  }
}
