/*
 * Fills ChangeMobileModel's injected Gson and Application fields on an existing instance. It does
 * this either from stored providers through injectMembers or from given values through the static
 * setters.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMobileModel_MembersInjector implements MembersInjector<ChangeMobileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeMobileModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeMobileModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangeMobileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call and overwrites whatever the fields
   * held.
   */
  @Override
  public void injectMembers(ChangeMobileModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while the target field is not private.
   */
  public static void injectMGson(ChangeMobileModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeMobileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
