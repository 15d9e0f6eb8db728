/*
 * Writes Gson and Application into the package-private fields of CoursePackageModel. injectMembers
 * pulls both values from its providers and delegates to the static setters, which the factory also
 * uses directly.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePackageModel_MembersInjector
    implements MembersInjector<CoursePackageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoursePackageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CoursePackageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CoursePackageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, in the order Gson then Application, replacing any earlier
   * field values.
   */
  @Override
  public void injectMembers(CoursePackageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, which only works because this class shares the model's package.
   */
  public static void injectMGson(CoursePackageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CoursePackageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
