/*
 * Sets the Gson and Application fields on a LiveCourseDetailFragmentModel that is already built.
 * injectMembers reads one value from each provider and passes it to the static setters, which the
 * model's factory also calls directly after the constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseDetailFragmentModel_MembersInjector
    implements MembersInjector<LiveCourseDetailFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveCourseDetailFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveCourseDetailFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveCourseDetailFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveCourseDetailFragmentModel instance) {
    // The two setters touch separate fields, so swapping these calls would not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the model has to keep that field reachable from this package.
   */
  public static void injectMGson(LiveCourseDetailFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LiveCourseDetailFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
