/*
 * Sets the Gson and Application fields on an existing SRCourseModel. injectMembers reads one value
 * from each stored provider and delegates to the static setters. The model's factory uses those
 * setters directly after construction, so both routes share one way of assigning fields.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRCourseModel_MembersInjector implements MembersInjector<SRCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SRCourseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SRCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are queried on every call; nothing is kept from earlier calls.
   */
  @Override
  public void injectMembers(SRCourseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because the field is package-private and this class is in the model's
   * package.
   */
  public static void injectMGson(SRCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SRCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
