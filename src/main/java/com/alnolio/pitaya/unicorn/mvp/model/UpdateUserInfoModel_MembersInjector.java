/*
 * Assigns Gson and Application to an UpdateUserInfoModel that has already been built.
 * injectMembers() fetches one value from each stored provider and hands it to the matching static
 * setter. UpdateUserInfoModel_Factory calls the same setters straight after construction, so both
 * paths fill the fields the same way.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoModel_MembersInjector implements MembersInjector<UpdateUserInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateUserInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateUserInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateUserInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateUserInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly without checking for null, and calling it again replaces the earlier
   * Gson.
   */
  public static void injectMGson(UpdateUserInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdateUserInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
