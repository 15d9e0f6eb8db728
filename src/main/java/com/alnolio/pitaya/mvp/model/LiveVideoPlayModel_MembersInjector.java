/*
 * Fills the two field-injected dependencies of a LiveVideoPlayModel, a Gson and an Application,
 * under Dagger's MembersInjector contract. Each injectMembers call asks each provider for a value
 * and writes it straight into the instance's package-visible fields. The static setters let a
 * factory do the same after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LiveVideoPlayModel_MembersInjector implements MembersInjector<LiveVideoPlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideoPlayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveVideoPlayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVideoPlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveVideoPlayModel instance) {
    // Gson is set before Application, but the order has no effect because neither setter reads the
    // other field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveVideoPlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveVideoPlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
