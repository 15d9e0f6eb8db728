/*
 * Dagger members injector that fills SRMessageCenterModel's two @Inject fields from providers.
 * injectMembers asks each provider once and writes Gson first, then Application. The static inject
 * methods let SRMessageCenterModel_Factory set the same fields without creating an injector.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRMessageCenterModel_MembersInjector implements MembersInjector<SRMessageCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRMessageCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SRMessageCenterModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SRMessageCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SRMessageCenterModel instance) {
    // Each call asks the providers again, so injecting twice may store different objects if the
    // providers do not return a single shared one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly, so it only compiles while SRMessageCenterModel keeps mGson
   * non-private in this package.
   */
  public static void injectMGson(SRMessageCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SRMessageCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
