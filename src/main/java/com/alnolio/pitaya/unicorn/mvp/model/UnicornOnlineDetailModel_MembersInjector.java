/*
 * Sets the Gson and Application fields of an existing UnicornOnlineDetailModel. injectMembers()
 * takes one value from each provider and hands it to the static setters. The factory calls those
 * same setters directly with values it has already fetched. The setters write package-visible
 * fields, so this class must sit in the model's package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornOnlineDetailModel_MembersInjector implements MembersInjector<UnicornOnlineDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornOnlineDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnicornOnlineDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UnicornOnlineDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson first, then Application, with one provider call each per injection.
   */
  @Override
  public void injectMembers(UnicornOnlineDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no checks; passing null leaves the field null.
   */
  public static void injectMGson(UnicornOnlineDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnicornOnlineDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
