/*
 * Builds AudioListModel for Dagger. The three Providers are stored at construction, and every
 * get() pulls one value from each. It passes them to the constructor in the order repository
 * manager, Gson, Application.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioListModel_Factory implements Factory<AudioListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AudioListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioListModel get() {
    // Nothing is cached here, so each get() returns a new AudioListModel and calls each Provider
    // again.
    return new AudioListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor; the result is typed as the Factory interface.
   */
  public static Factory<AudioListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AudioListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
