/*
 * Fills Gson and Application on an existing CourseSourceModel. injectMembers takes one value from
 * each provider and passes it to the static setters, and CourseSourceModel_Factory calls those
 * setters straight after construction. Because the fields are package-private, the setters can
 * assign them only from this package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSourceModel_MembersInjector
    implements MembersInjector<CourseSourceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseSourceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseSourceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseSourceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseSourceModel instance) {
    // Fields are set in order, Gson first and then Application. A failure in the Application
    // provider leaves Gson already assigned.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseSourceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseSourceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
