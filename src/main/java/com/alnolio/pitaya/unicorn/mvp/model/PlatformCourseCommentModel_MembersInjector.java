/*
 * Sets the Gson and Application fields of an existing PlatformCourseCommentModel. Its static
 * inject methods are the same ones the model's factory calls right after construction, so both
 * paths write the fields in the same way.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCourseCommentModel_MembersInjector implements MembersInjector<PlatformCourseCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCourseCommentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlatformCourseCommentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCourseCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlatformCourseCommentModel instance) {
    // Pulls one value from each provider per call, Gson before Application; any scoping or reuse
    // of those values belongs to the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is package-private, which lets this class in the same package assign it directly; a
   * null argument is stored without a check.
   */
  public static void injectMGson(PlatformCourseCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlatformCourseCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
