/*
 * Fills the Gson and Application fields of an already constructed MyCollectActivityModel.
 * injectMembers pulls one value from each provider and hands it to the static setters, which the
 * factory also calls directly after construction. Because the setters assign the fields directly,
 * those fields must be visible from this package.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectActivityModel_MembersInjector
    implements MembersInjector<MyCollectActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCollectActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCollectActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCollectActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCollectActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value; a null argument is stored as is and clears the field.
   */
  public static void injectMGson(MyCollectActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MyCollectActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
