/*
 * Sets the Gson and Application fields on an existing LargeClassModel. injectMembers takes a value
 * from each provider and passes it to the static setters, which LargeClassModel_Factory also calls
 * right after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LargeClassModel_MembersInjector implements MembersInjector<LargeClassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LargeClassModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LargeClassModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LargeClassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LargeClassModel instance) {
    // The two assignments are independent, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes to the field directly, which is why that field has package access rather than being
   * private.
   */
  public static void injectMGson(LargeClassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LargeClassModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
