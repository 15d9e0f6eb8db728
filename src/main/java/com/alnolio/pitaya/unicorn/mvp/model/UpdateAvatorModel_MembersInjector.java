/*
 * Sets the Gson and Application fields on an existing UpdateAvatorModel. injectMembers() takes one
 * value from each provider and passes it to the static setters. The factory calls those same
 * setters with values it already holds. They write package-visible fields, so this class has to
 * live in the model's package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAvatorModel_MembersInjector implements MembersInjector<UpdateAvatorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateAvatorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateAvatorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateAvatorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once, setting Gson before Application.
   */
  @Override
  public void injectMembers(UpdateAvatorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment; a null argument is stored as null.
   */
  public static void injectMGson(UpdateAvatorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdateAvatorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
