package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of an existing MapCourseHomeModel. injectMembers takes one
 * value from each provider and passes it to the matching static setter. MapCourseHomeModel_Factory
 * calls the same setters directly after it constructs the model.
 */
public final class MapCourseHomeModel_MembersInjector implements MembersInjector<MapCourseHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapCourseHomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapCourseHomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapCourseHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapCourseHomeModel instance) {
    // Gson is injected first, then Application. The setters do no checks and only assign, so a
    // null from either provider is kept as null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MapCourseHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapCourseHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
