/*
 * Fills the Gson and Application fields of an already built UnicornOnlineMsgModel. injectMembers()
 * draws one value from each provider and passes it to the static setters. The factory reuses those
 * setters with values it fetched itself. They write package-visible fields, so this class depends
 * on sharing the model's package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornOnlineMsgModel_MembersInjector implements MembersInjector<UnicornOnlineMsgModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornOnlineMsgModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnicornOnlineMsgModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UnicornOnlineMsgModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets the Gson field and then the Application field, calling each provider once.
   */
  @Override
  public void injectMembers(UnicornOnlineMsgModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check; whatever is passed is stored as is.
   */
  public static void injectMGson(UnicornOnlineMsgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnicornOnlineMsgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
