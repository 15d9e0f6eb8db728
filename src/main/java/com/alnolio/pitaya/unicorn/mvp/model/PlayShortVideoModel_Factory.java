/*
 * Supplies PlayShortVideoModel instances to Dagger. It first constructs the model with the
 * repository manager, then fills Gson and Application through the members injector's static
 * methods. Each get() makes a new instance and reads every provider again.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayShortVideoModel_Factory implements Factory<PlayShortVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayShortVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlayShortVideoModel get() {
    // Construction must come first because the field writes below need the instance, and the
    // constructor takes only the repository manager.
    PlayShortVideoModel instance = new PlayShortVideoModel(repositoryManagerProvider.get());
    PlayShortVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlayShortVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlayShortVideoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayShortVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link PlayShortVideoModel#PlayShortVideoModel(IRepositoryManager)}.
   */
  public static PlayShortVideoModel newPlayShortVideoModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so mGson and mApplication are null on the returned model until
    // injected.
    return new PlayShortVideoModel(repositoryManager);
  }
}
