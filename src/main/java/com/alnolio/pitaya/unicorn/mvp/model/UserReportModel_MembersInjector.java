/*
 * Fills Gson and Application on a UserReportModel that already exists. injectMembers() reads one
 * value from each stored provider and passes it to the matching static setter.
 * UserReportModel_Factory calls the same setters just after construction, so either route sets the
 * fields the same way.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserReportModel_MembersInjector implements MembersInjector<UserReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UserReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This is a direct assignment with no null check, so repeated calls keep only the last
   * Application.
   */
  public static void injectMApplication(UserReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
