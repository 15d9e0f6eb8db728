/*
 * Sets the package-private Gson and Application fields on a VipBuySuccessModel that already
 * exists. injectMembers asks each provider for one value per call and hands it to the matching
 * static setter; the model's factory calls those setters directly with values it has already
 * fetched.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipBuySuccessModel_MembersInjector implements MembersInjector<VipBuySuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VipBuySuccessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VipBuySuccessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VipBuySuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VipBuySuccessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null value leaves the field null and overwrites any
   * earlier value.
   */
  public static void injectMGson(VipBuySuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VipBuySuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
