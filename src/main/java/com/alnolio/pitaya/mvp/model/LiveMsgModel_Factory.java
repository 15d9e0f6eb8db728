/*
 * Creates a new LiveMsgModel on every get(): the repository manager goes to the constructor, then
 * Gson and Application are assigned through the static setters of LiveMsgModel_MembersInjector.
 * create only stores the three providers. newLiveMsgModel builds a model with the constructor
 * alone, leaving both injected fields null until something injects them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMsgModel_Factory implements Factory<LiveMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMsgModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Providers are asked in the order repository manager, Gson, Application; a provider that throws
   * stops construction before the model is returned.
   */
  @Override
  public LiveMsgModel get() {
    LiveMsgModel instance = new LiveMsgModel(repositoryManagerProvider.get());
    LiveMsgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveMsgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveMsgModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveMsgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LiveMsgModel newLiveMsgModel(IRepositoryManager repositoryManager) {
    return new LiveMsgModel(repositoryManager);
  }
}
