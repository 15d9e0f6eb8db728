/*
 * Creates LiveVideoPlayModel instances in two steps: the repository manager goes to the
 * constructor, then Gson and Application are assigned through the static setters of
 * LiveVideoPlayModel_MembersInjector. Each get() returns a new model, while create only stores the
 * providers. newLiveVideoPlayModel skips field injection, so both fields stay null unless injected
 * later.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVideoPlayModel_Factory implements Factory<LiveVideoPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideoPlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every provider is queried on each call, in the order repository manager, Gson, Application,
   * and the model is returned only after both fields are set.
   */
  @Override
  public LiveVideoPlayModel get() {
    LiveVideoPlayModel instance = new LiveVideoPlayModel(repositoryManagerProvider.get());
    LiveVideoPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveVideoPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveVideoPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVideoPlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveVideoPlayModel newLiveVideoPlayModel(IRepositoryManager repositoryManager) {
    return new LiveVideoPlayModel(repositoryManager);
  }
}
