/*
 * Fills SRSplashModel's Gson and Application fields from two providers. injectMembers covers an
 * already built instance, and the static setters are the ones SRSplashModel_Factory calls right
 * after construction. The setters assign package-private fields, which ties this class to the
 * model's package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRSplashModel_MembersInjector implements MembersInjector<SRSplashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRSplashModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SRSplashModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SRSplashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SRSplashModel instance) {
    // Both providers are queried on every call, so a repeated injection overwrites the fields with
    // whatever they return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SRSplashModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SRSplashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
