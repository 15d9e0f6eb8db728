/*
 * Builds LabelShortVideoModel instances for Dagger. get() constructs the model with the repository
 * manager from its provider, then fills Gson and Application through
 * LabelShortVideoModel_MembersInjector's static methods. The constructor must run first, because
 * the fields only exist on a built instance. create() wraps the three providers into a factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelShortVideoModel_Factory implements Factory<LabelShortVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LabelShortVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LabelShortVideoModel get() {
    // There is no caching. Every get() creates a fresh model and asks all three providers again.
    LabelShortVideoModel instance = new LabelShortVideoModel(repositoryManagerProvider.get());
    LabelShortVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LabelShortVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LabelShortVideoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LabelShortVideoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model built this way keeps mGson and mApplication null until something injects them.
   */
  public static LabelShortVideoModel newLabelShortVideoModel(IRepositoryManager repositoryManager) {
    return new LabelShortVideoModel(repositoryManager);
  }
}
