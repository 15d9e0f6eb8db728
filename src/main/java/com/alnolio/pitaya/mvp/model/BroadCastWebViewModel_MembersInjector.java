/*
 * Assigns the two @Inject fields of an existing BroadCastWebViewModel. injectMembers reads one
 * value from each Provider and delegates to the static injectMGson and injectMApplication.
 * BroadCastWebViewModel_Factory also calls those two helpers directly with values it has already
 * obtained.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadCastWebViewModel_MembersInjector
    implements MembersInjector<BroadCastWebViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BroadCastWebViewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BroadCastWebViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BroadCastWebViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BroadCastWebViewModel instance) {
    // The two assignments are independent, so their order has no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this injector is in the
   * model's package.
   */
  public static void injectMGson(BroadCastWebViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BroadCastWebViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
