/*
 * Supplies SRchannelModel's Gson and Application fields from providers, either via injectMembers
 * on an existing instance or via the static setters used by SRchannelModel_Factory. Because the
 * setters write package-private fields directly, they must stay in the model's package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRchannelModel_MembersInjector implements MembersInjector<SRchannelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRchannelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SRchannelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SRchannelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SRchannelModel instance) {
    // Each call pulls fresh values from both providers and overwrites whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SRchannelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SRchannelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
