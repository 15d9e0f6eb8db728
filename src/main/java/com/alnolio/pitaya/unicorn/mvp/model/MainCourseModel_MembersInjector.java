/*
 * Fills the Gson and Application fields of an existing MainCourseModel. injectMembers fetches a
 * value from each provider and passes it to the matching static setter. MainCourseModel_Factory
 * calls those same setters straight after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCourseModel_MembersInjector implements MembersInjector<MainCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainCourseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainCourseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainCourseModel instance) {
    // Gson is assigned first, then Application. Each setter writes the field directly, so whatever
    // the provider returns, including null, ends up in the model.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
