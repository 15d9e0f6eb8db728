/*
 * Sets Gson and Application on a CommonTestModel that already exists. injectMembers pulls a value
 * from each provider in turn and hands it to the static setters, which CommonTestModel_Factory
 * also uses after construction. The setters assign the fields directly, which works only because
 * those fields are package-private and this class is in the same package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonTestModel_MembersInjector implements MembersInjector<CommonTestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonTestModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonTestModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonTestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonTestModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the given value as is, so a null from the caller ends up stored in the field.
   */
  public static void injectMGson(CommonTestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonTestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
