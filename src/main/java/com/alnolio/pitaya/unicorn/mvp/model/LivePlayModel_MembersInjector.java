/*
 * Sets the Gson and Application fields of a LivePlayModel through Dagger's MembersInjector
 * contract. The instance keeps both providers and reads them on each injectMembers call.
 * LivePlayModel_Factory calls the static methods right after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePlayModel_MembersInjector implements MembersInjector<LivePlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivePlayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LivePlayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LivePlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LivePlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LivePlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LivePlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
