/*
 * Writes Gson and Application into an existing PlayShortVideoModel. The static methods do the
 * plain field writes, and the model's factory calls them as well.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayShortVideoModel_MembersInjector implements MembersInjector<PlayShortVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayShortVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlayShortVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayShortVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlayShortVideoModel instance) {
    // Reads each provider once per call, Gson before Application; reuse of the values is up to the
    // providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument directly into the package-private field, with no null check.
   */
  public static void injectMGson(PlayShortVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlayShortVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
