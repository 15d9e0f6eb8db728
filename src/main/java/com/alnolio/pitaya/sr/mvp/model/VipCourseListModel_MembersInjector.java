/*
 * Sets the package-private Gson and Application fields on an existing VipCourseListModel.
 * injectMembers takes one value from each provider per call and passes it to the matching static
 * setter. The model's factory calls these setters directly with values it has already obtained.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCourseListModel_MembersInjector implements MembersInjector<VipCourseListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipCourseListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipCourseListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VipCourseListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VipCourseListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns as given with no null check, replacing any value already in the field.
   */
  public static void injectMGson(VipCourseListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipCourseListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
