/*
 * Injects Gson and Application into the fields of an existing UnicornLiveModel. injectMembers gets
 * one value from each stored provider per call and hands it to a static setter.
 * UnicornLiveModel_Factory uses those setters directly after constructing a model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornLiveModel_MembersInjector implements MembersInjector<UnicornLiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornLiveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnicornLiveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornLiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling it again replaces the fields with fresh provider values, Gson first, then Application.
   */
  @Override
  public void injectMembers(UnicornLiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnicornLiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnicornLiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
