/*
 * Assigns the package-private mGson and mApplication fields of CourseMarketingModel, which only
 * works because both classes share a package. injectMembers pulls one value from each provider and
 * hands it to the static setters. The factory calls those static setters directly after
 * construction instead of going through an injector instance.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseMarketingModel_MembersInjector
    implements MembersInjector<CourseMarketingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseMarketingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseMarketingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseMarketingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseMarketingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseMarketingModel instance, Gson mGson) {
    // Plain field assignment with no null check; a second call overwrites the earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CourseMarketingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
