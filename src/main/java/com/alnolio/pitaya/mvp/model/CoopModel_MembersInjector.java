/*
 * Fills CoopModel's injected fields from two providers, either together through injectMembers or
 * one field at a time through the static methods that CoopModel_Factory calls after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoopModel_MembersInjector implements MembersInjector<CoopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CoopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CoopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CoopModel instance) {
    // Each call asks both providers again and overwrites whatever the fields held, including
    // values cleared by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CoopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CoopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
