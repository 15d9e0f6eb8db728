/*
 * Writes the Gson and Application fields of an existing ReserveDetailsModel. injectMembers takes
 * the values from the stored providers, while the static helpers accept explicit values and are
 * shared with the factory. The direct assignments rely on the fields being package-private.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveDetailsModel_MembersInjector
    implements MembersInjector<ReserveDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReserveDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReserveDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReserveDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReserveDetailsModel instance) {
    // Providers are queried on every call, so a repeated injection replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns as given; a null argument leaves the field null.
   */
  public static void injectMGson(ReserveDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ReserveDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
