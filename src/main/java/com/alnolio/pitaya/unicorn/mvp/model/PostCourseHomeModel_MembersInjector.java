/*
 * Writes Gson and Application into an existing PostCourseHomeModel. The instance method reads the
 * providers, and the static methods carry out the bare field writes that the model's factory also
 * calls.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCourseHomeModel_MembersInjector implements MembersInjector<PostCourseHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PostCourseHomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PostCourseHomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PostCourseHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PostCourseHomeModel instance) {
    // Each call reads each provider once, Gson first; whether the values are shared depends on the
    // providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the package-private field and stores null as well if null is passed.
   */
  public static void injectMGson(PostCourseHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PostCourseHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
