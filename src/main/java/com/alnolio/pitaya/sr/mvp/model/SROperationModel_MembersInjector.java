/*
 * Fills the Gson and Application fields of an SROperationModel that already exists, taking each
 * value from a provider. injectMembers reads both providers on every call and passes the values to
 * the two static setters. Other wiring code can also call those setters directly on an instance
 * built elsewhere.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SROperationModel_MembersInjector implements MembersInjector<SROperationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SROperationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SROperationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SROperationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. The providers are asked again on each call, so a provider that
   * builds new objects gives a fresh value every time.
   */
  @Override
  public void injectMembers(SROperationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null; the
   * field must be visible from this package.
   */
  public static void injectMGson(SROperationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SROperationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
