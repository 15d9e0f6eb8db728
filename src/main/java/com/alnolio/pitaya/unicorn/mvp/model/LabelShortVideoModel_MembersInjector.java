/*
 * Sets the Gson and Application fields of a LabelShortVideoModel through Dagger's MembersInjector
 * contract. An instance holds one provider per field and reads both on each injectMembers call.
 * The static inject methods are what LabelShortVideoModel_Factory calls after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelShortVideoModel_MembersInjector implements MembersInjector<LabelShortVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LabelShortVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LabelShortVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LabelShortVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LabelShortVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LabelShortVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LabelShortVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
