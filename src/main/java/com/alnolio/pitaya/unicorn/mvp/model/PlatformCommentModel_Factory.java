/*
 * Builds PlatformCommentModel instances for Dagger. get() constructs the model with the repository
 * manager, then sets Gson and Application through PlatformCommentModel_MembersInjector's static
 * setters, so both are filled once get() returns. create() wraps the three providers in a new
 * factory. newPlatformCommentModel() calls the constructor alone and leaves both fields null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformCommentModel_Factory implements Factory<PlatformCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlatformCommentModel get() {
    // Each get() call creates a new model, and field injection follows because the setters need
    // the constructed instance.
    PlatformCommentModel instance = new PlatformCommentModel(repositoryManagerProvider.get());
    PlatformCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlatformCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformCommentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here; the caller has to set mGson and mApplication if the model
   * needs them.
   */
  public static PlatformCommentModel newPlatformCommentModel(IRepositoryManager repositoryManager) {
    return new PlatformCommentModel(repositoryManager);
  }
}
