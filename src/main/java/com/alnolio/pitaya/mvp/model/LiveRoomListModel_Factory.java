/*
 * Produces LiveRoomListModel instances: get() constructs one from the repository manager provider,
 * then fills Gson and Application through the static setters of LiveRoomListModel_MembersInjector.
 * It returns a distinct object on each call. create stores the providers without calling them, so
 * nothing is resolved until get() runs. newLiveRoomListModel performs the constructor step only,
 * and the two injected fields stay null.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomListModel_Factory implements Factory<LiveRoomListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before field injection, so it cannot depend on mGson or mApplication.
   */
  @Override
  public LiveRoomListModel get() {
    LiveRoomListModel instance = new LiveRoomListModel(repositoryManagerProvider.get());
    LiveRoomListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveRoomListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveRoomListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRoomListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveRoomListModel newLiveRoomListModel(IRepositoryManager repositoryManager) {
    return new LiveRoomListModel(repositoryManager);
  }
}
