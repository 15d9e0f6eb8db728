/*
 * Writes Gson and Application into an existing PlatformIntroduceModel. Its instance method reads
 * the providers, and its static methods perform the bare field writes that the model's factory
 * also uses.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformIntroduceModel_MembersInjector implements MembersInjector<PlatformIntroduceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformIntroduceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlatformIntroduceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformIntroduceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlatformIntroduceModel instance) {
    // Each call reads both providers once, Gson first; whether the values are shared between calls
    // depends on the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly and stores null too if null is passed.
   */
  public static void injectMGson(PlatformIntroduceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlatformIntroduceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
