/*
 * Field injector for AudioDownloadMoreModel holding providers for Gson and Application.
 * injectMembers pulls one value from each and stores it. The static helpers perform the same
 * direct field writes for callers that already hold the values, such as the factory.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioDownloadMoreModel_MembersInjector implements MembersInjector<AudioDownloadMoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioDownloadMoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AudioDownloadMoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AudioDownloadMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AudioDownloadMoreModel instance) {
    // Gson is set before Application; each provider is queried on every call, so repeated
    // injection can replace earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AudioDownloadMoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AudioDownloadMoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
