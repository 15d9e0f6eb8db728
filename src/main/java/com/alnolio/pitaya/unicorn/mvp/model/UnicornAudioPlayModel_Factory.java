/*
 * Supplies UnicornAudioPlayModel objects: get() constructs one with the repository manager from
 * its provider and then sets mGson and mApplication via UnicornAudioPlayModel_MembersInjector's
 * static setters. Because the setters work on an existing instance, the constructor call has to
 * come first. Every get() call draws from all three providers and returns a new model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornAudioPlayModel_Factory implements Factory<UnicornAudioPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornAudioPlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnicornAudioPlayModel get() {
    UnicornAudioPlayModel instance = new UnicornAudioPlayModel(repositoryManagerProvider.get());
    UnicornAudioPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnicornAudioPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the three providers; nothing is drawn from them here.
   */
  public static Factory<UnicornAudioPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornAudioPlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication of the result stay null.
   */
  public static UnicornAudioPlayModel newUnicornAudioPlayModel(IRepositoryManager repositoryManager) {
    return new UnicornAudioPlayModel(repositoryManager);
  }
}
