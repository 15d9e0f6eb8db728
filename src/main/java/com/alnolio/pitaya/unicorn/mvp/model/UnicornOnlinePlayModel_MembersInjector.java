/*
 * Sets the Gson and Application fields on an existing UnicornOnlinePlayModel. injectMembers()
 * fetches one value from each provider and passes it to the static setters. The factory calls the
 * same setters with its own fetched values. They assign package-visible fields, so this class must
 * remain in the model's package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornOnlinePlayModel_MembersInjector implements MembersInjector<UnicornOnlinePlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornOnlinePlayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnicornOnlinePlayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UnicornOnlinePlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, with one provider call for each.
   */
  @Override
  public void injectMembers(UnicornOnlinePlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument directly, null included.
   */
  public static void injectMGson(UnicornOnlinePlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnicornOnlinePlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
