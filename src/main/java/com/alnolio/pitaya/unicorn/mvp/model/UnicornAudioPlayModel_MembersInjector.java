/*
 * Sets the Gson and Application fields on an existing UnicornAudioPlayModel. injectMembers draws
 * one value from each stored provider per call and passes it to the matching static setter.
 * UnicornAudioPlayModel_Factory calls the same setters right after construction, so both paths
 * fill the fields alike.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornAudioPlayModel_MembersInjector implements MembersInjector<UnicornAudioPlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornAudioPlayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnicornAudioPlayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornAudioPlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Overwrites existing field values; a provider returning null leaves that field null.
   */
  @Override
  public void injectMembers(UnicornAudioPlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnicornAudioPlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnicornAudioPlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
