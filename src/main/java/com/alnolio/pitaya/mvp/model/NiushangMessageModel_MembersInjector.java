/*
 * Assigns the Gson and Application fields of an existing NiushangMessageModel. injectMembers takes
 * the values from the held providers, and the static setters take given values. The setters write
 * the fields directly, which depends on the fields being non-private and on this class sharing
 * their package.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NiushangMessageModel_MembersInjector implements MembersInjector<NiushangMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NiushangMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NiushangMessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NiushangMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NiushangMessageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NiushangMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NiushangMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
