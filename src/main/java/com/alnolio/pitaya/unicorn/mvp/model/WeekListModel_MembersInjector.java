/*
 * Fills WeekListModel's injected fields. injectMembers takes one value from each provider and
 * passes it to the matching static helper. The factory uses those helpers directly with values it
 * fetched itself. Plain assignment works because the fields are package-private in this package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekListModel_MembersInjector implements MembersInjector<WeekListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeekListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeekListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WeekListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeekListModel instance) {
    // Each call draws fresh values from the providers, so the result depends on how they are
    // scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WeekListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      WeekListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
