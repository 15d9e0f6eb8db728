/*
 * Sets the two package-private injected fields of a GlobalTestModel after it is built.
 * injectMembers reads both providers on each call and delegates to the static setters, which the
 * factory also calls directly.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalTestModel_MembersInjector implements MembersInjector<GlobalTestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GlobalTestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GlobalTestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GlobalTestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GlobalTestModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GlobalTestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      GlobalTestModel instance, Application mApplication) {
    // This is the value queryUserInfo later passes to
    // UnicornCurUserInfoCache.loadToDiskAndMemoryCache, so it must be set before that call emits.
    instance.mApplication = mApplication;
  }
}
