/*
 * Dagger factory that creates AudioDownloadMoreModel with the repository manager through the
 * constructor. It then assigns Gson and Application through
 * AudioDownloadMoreModel_MembersInjector's static helpers.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDownloadMoreModel_Factory implements Factory<AudioDownloadMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioDownloadMoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AudioDownloadMoreModel get() {
    // Builds a new instance per call. Its field values come from fresh provider lookups made after
    // the constructor finishes, so the constructor sees null fields.
    AudioDownloadMoreModel instance = new AudioDownloadMoreModel(repositoryManagerProvider.get());
    AudioDownloadMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AudioDownloadMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the three providers; no lookups happen until get().
   */
  public static Factory<AudioDownloadMoreModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AudioDownloadMoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the Gson and Application fields of the returned model remain null.
   */
  public static AudioDownloadMoreModel newAudioDownloadMoreModel(IRepositoryManager repositoryManager) {
    return new AudioDownloadMoreModel(repositoryManager);
  }
}
