/*
 * Supplies VideoPlayModel instances to Dagger by constructor injection alone: each of the three
 * dependencies comes from its own Provider and is passed straight into the VideoPlayModel
 * constructor. No field injection step follows, so the factory builds the object in a single step.
 * Callers obtain the factory through the static create method, which simply wraps the three
 * providers.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayModel_Factory implements Factory<VideoPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VideoPlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoPlayModel get() {
    // Each call asks every provider once and builds a new VideoPlayModel, passing the values in
    // constructor order: repository manager, Gson, then Application.
    return new VideoPlayModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<VideoPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VideoPlayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
