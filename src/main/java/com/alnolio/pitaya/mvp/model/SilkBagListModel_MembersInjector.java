/*
 * Sets the package-visible Gson and Application fields on an already-built SilkBagListModel.
 * injectMembers takes one value from each provider, and the static setters let
 * SilkBagListModel_Factory assign values directly during get().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilkBagListModel_MembersInjector implements MembersInjector<SilkBagListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SilkBagListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SilkBagListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SilkBagListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SilkBagListModel instance) {
    // One provider read per field per call. Calling this twice can replace earlier values if the
    // providers return new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, possible only because the model's field is non-private and in this
   * package.
   */
  public static void injectMGson(SilkBagListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SilkBagListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
