/*
 * Builds LiveListModel instances in two steps: constructor injection with the repository manager,
 * then field injection of Gson and Application through the static setters of
 * LiveListModel_MembersInjector. Every get() call constructs a new instance, so any reuse within a
 * scope must come from whatever wraps this factory. newLiveListModel skips the field step and
 * leaves both fields null.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveListModel_Factory implements Factory<LiveListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are filled only after the constructor returns, so the constructor itself cannot see
   * mGson or mApplication.
   */
  @Override
  public LiveListModel get() {
    LiveListModel instance = new LiveListModel(repositoryManagerProvider.get());
    LiveListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveListModel newLiveListModel(IRepositoryManager repositoryManager) {
    return new LiveListModel(repositoryManager);
  }
}
