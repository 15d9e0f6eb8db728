/*
 * Writes the Gson and Application fields into a RecordPlayModel that already exists, using stored
 * providers in injectMembers or caller-supplied values in the static helpers. Direct field writes
 * work because the fields are package-private and this class shares the model's package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPlayModel_MembersInjector implements MembersInjector<RecordPlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordPlayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordPlayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordPlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordPlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecordPlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordPlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
