/*
 * Assigns the injected Gson and Application fields on a LiveSignupModel that already exists.
 * injectMembers reads both providers and hands the values to the two static setters, which the
 * factory also calls directly right after it constructs the model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveSignupModel_MembersInjector implements MembersInjector<LiveSignupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveSignupModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveSignupModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveSignupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveSignupModel instance) {
    // Gson is set before Application. Each setter only assigns its field, so a null from a
    // provider is stored as null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveSignupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveSignupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
