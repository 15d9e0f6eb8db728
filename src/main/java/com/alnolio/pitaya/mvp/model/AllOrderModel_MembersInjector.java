/*
 * Field injector for AllOrderModel. It holds providers for Gson and Application and writes each
 * value straight into the model's package-visible fields. It can do this for a whole instance via
 * injectMembers, or one field at a time through the static helpers that the factory also calls.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrderModel_MembersInjector implements MembersInjector<AllOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllOrderModel instance) {
    // Each call asks the providers afresh, Gson first and Application second, and overwrites
    // whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AllOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
