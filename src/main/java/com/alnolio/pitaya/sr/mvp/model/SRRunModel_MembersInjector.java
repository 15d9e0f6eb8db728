/*
 * Sets SRRunModel's two injected fields from providers, either through injectMembers on an
 * existing instance or through the static setters that SRRunModel_Factory calls directly. The
 * setters write the package-private fields directly, so they only work from this package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRRunModel_MembersInjector implements MembersInjector<SRRunModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRRunModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SRRunModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SRRunModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SRRunModel instance) {
    // Each call asks both providers again, and whatever they return at that moment replaces the
    // current field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SRRunModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SRRunModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
