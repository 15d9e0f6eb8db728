/*
 * Injects Gson and Application into an existing ClassScheduleModel, either through injectMembers
 * with stored providers or through static setters with given values.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassScheduleModel_MembersInjector
    implements MembersInjector<ClassScheduleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassScheduleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassScheduleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassScheduleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Requests a new value from each provider on every call and replaces both fields.
   */
  @Override
  public void injectMembers(ClassScheduleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it only works while the field stays non-private and this class
   * stays in the same package.
   */
  public static void injectMGson(ClassScheduleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassScheduleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
