/*
 * Fills mGson and mApplication on an existing QaHomePageModel from two providers, writing the
 * fields directly, which only compiles while they stay visible inside this package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaHomePageModel_MembersInjector implements MembersInjector<QaHomePageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QaHomePageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QaHomePageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QaHomePageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QaHomePageModel instance) {
    // Fresh values are taken from both providers on every call and replace whatever the fields
    // held, including nulls left by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /** Injects the {@code mGson} field. */
  public static void injectMGson(QaHomePageModel instance, Gson mGson) {
    // QaHomePageModel_Factory.get() calls this directly rather than going through injectMembers.
    instance.mGson = mGson;
  }

  /** Injects the {@code mApplication} field. */
  public static void injectMApplication(QaHomePageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
