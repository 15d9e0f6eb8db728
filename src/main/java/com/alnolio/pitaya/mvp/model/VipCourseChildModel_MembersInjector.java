/*
 * Sets the Gson and Application fields of an already built VipCourseChildModel. injectMembers
 * reads both providers and delegates to the two static setters, which the factory also calls
 * directly after construction. Because the setters assign the fields by name, the fields cannot be
 * private.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCourseChildModel_MembersInjector implements MembersInjector<VipCourseChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipCourseChildModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipCourseChildModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VipCourseChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson first and then Application, querying each provider once per call.
   */
  @Override
  public void injectMembers(VipCourseChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no check, so whatever value is passed, null included, is what the
   * model holds.
   */
  public static void injectMGson(VipCourseChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipCourseChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
