/*
 * Fills the Gson and Application fields of an existing SRIndexModel. injectMembers takes a fresh
 * value from each provider and passes it to the static setters. SRIndexModel_Factory calls these
 * setters after construction, so both paths assign the fields identically.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRIndexModel_MembersInjector implements MembersInjector<SRIndexModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRIndexModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SRIndexModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SRIndexModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks both providers on each call, so values are not reused between calls.
   */
  @Override
  public void injectMembers(SRIndexModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works by writing the package-private field directly from within the same package.
   */
  public static void injectMGson(SRIndexModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SRIndexModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
