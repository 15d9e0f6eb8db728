/*
 * Assigns SceneMarketingModel's Gson and Application fields from providers. injectMembers handles
 * an existing instance, and the static setters are what SceneMarketingModel_Factory calls straight
 * after construction. Both setters write package-private fields directly, so this class depends on
 * sharing the model's package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneMarketingModel_MembersInjector implements MembersInjector<SceneMarketingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SceneMarketingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SceneMarketingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SceneMarketingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SceneMarketingModel instance) {
    // The providers are asked again on each call, so a second injection replaces the fields with
    // their current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SceneMarketingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SceneMarketingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
