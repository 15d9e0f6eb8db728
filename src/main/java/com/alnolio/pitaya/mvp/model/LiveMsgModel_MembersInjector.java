/*
 * Sets the Gson and Application fields of an already built LiveMsgModel. The stored providers
 * supply the values in injectMembers. The two static setters write the package-visible fields
 * directly, which is how LiveMsgModel_Factory fills them after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMsgModel_MembersInjector implements MembersInjector<LiveMsgModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMsgModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveMsgModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveMsgModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application, and each call queries both providers again.
   */
  @Override
  public void injectMembers(LiveMsgModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveMsgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveMsgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
