/*
 * Fills the two injectable fields of a PublishedMicroCourseModel that already exists. It can take
 * the values from stored providers through injectMembers, or from explicit arguments through the
 * static helpers that the factory also calls. The fields are package-private, which lets this
 * class in the same package assign them directly.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishedMicroCourseModel_MembersInjector
    implements MembersInjector<PublishedMicroCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishedMicroCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishedMicroCourseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublishedMicroCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishedMicroCourseModel instance) {
    // Asks both providers again on every call, so injecting the same instance twice overwrites
    // both fields with the newer values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null leaves the field null.
   */
  public static void injectMGson(PublishedMicroCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PublishedMicroCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
