/*
 * Assigns the Gson and Application fields of an already constructed MicroVideoTopModel.
 * injectMembers pulls one value from each provider and passes it to the static setters. The
 * factory for this model calls the same setters, so field assignment lives in one place.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroVideoTopModel_MembersInjector implements MembersInjector<MicroVideoTopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MicroVideoTopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MicroVideoTopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MicroVideoTopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Every call queries both providers again rather than reusing earlier values.
   */
  @Override
  public void injectMembers(MicroVideoTopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct field write relies on the model's field being package-private and this class
   * sharing its package.
   */
  public static void injectMGson(MicroVideoTopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MicroVideoTopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
