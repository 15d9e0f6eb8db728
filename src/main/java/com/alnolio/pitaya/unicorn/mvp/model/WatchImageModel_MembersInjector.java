/*
 * Writes WatchImageModel's injected fields. injectMembers reads one value from each provider and
 * assigns it, while the static helpers accept a value already obtained, which is how the factory
 * fills a new instance. Direct assignment is possible because the fields are package-private.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchImageModel_MembersInjector implements MembersInjector<WatchImageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WatchImageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WatchImageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WatchImageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WatchImageModel instance) {
    // A value is fetched from each provider on every call, so repeat injection may replace the
    // fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WatchImageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WatchImageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
