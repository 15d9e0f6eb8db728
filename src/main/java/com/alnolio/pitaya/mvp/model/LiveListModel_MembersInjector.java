/*
 * Assigns Gson and Application into the package-visible fields of an existing LiveListModel.
 * LiveListModel_Factory calls the static setters directly after constructing the model.
 * injectMembers serves instances created outside the factory and draws both values from the stored
 * providers.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListModel_MembersInjector implements MembersInjector<LiveListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation, so injecting the same instance again overwrites both
   * fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(LiveListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
