/*
 * Builds ImagePlayModel instances for Dagger. get() constructs the model with the repository
 * manager from its provider, then sets Gson and Application through
 * ImagePlayModel_MembersInjector's static methods. The fields can only be set once the instance
 * exists, so the constructor runs first. create() bundles the three providers.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePlayModel_Factory implements Factory<ImagePlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImagePlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImagePlayModel get() {
    // Every get() builds a new model and queries all three providers again; nothing is cached.
    ImagePlayModel instance = new ImagePlayModel(repositoryManagerProvider.get());
    ImagePlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImagePlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ImagePlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImagePlayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so mGson and mApplication stay null.
   */
  public static ImagePlayModel newImagePlayModel(IRepositoryManager repositoryManager) {
    return new ImagePlayModel(repositoryManager);
  }
}
