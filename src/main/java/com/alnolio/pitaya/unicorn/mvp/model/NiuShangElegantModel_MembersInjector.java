/*
 * Fills the two @Inject fields of a NiuShangElegantModel that already exists. injectMembers()
 * reads one value from each provider and passes it to the static setters, which write the
 * package-private fields directly. The factory calls the same static setters right after
 * construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NiuShangElegantModel_MembersInjector implements MembersInjector<NiuShangElegantModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NiuShangElegantModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NiuShangElegantModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NiuShangElegantModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NiuShangElegantModel instance) {
    // Gson is set before Application; neither setter checks for null, so a null from a provider is
    // stored as it is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NiuShangElegantModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NiuShangElegantModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
