/*
 * Assigns the Gson and Application fields of an existing NiuShangElectionModel. injectMembers
 * takes the values from the held providers, while the static setters take given values and are the
 * ones the factory calls. The setters write the fields directly, which works only because the
 * fields are not private and this class is in the same package.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NiuShangElectionModel_MembersInjector implements MembersInjector<NiuShangElectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NiuShangElectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NiuShangElectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NiuShangElectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NiuShangElectionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NiuShangElectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NiuShangElectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
