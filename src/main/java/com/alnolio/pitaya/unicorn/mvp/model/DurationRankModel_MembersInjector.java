/*
 * Injects the two fields of an existing DurationRankModel. injectMembers resolves both stored
 * providers, while the static setters accept ready values and are what the factory uses after
 * constructing.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DurationRankModel_MembersInjector implements MembersInjector<DurationRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DurationRankModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DurationRankModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DurationRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DurationRankModel instance) {
    // Each call resolves the providers anew and assigns Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the package-private field directly, so the class must share the model's package.
   */
  public static void injectMGson(DurationRankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DurationRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
