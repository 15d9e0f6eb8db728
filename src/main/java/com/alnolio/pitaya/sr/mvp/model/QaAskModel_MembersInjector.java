/*
 * Assigns mGson and mApplication on an already built QaAskModel, pulling each value from its
 * provider; the direct field writes require those fields to remain visible in this package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaAskModel_MembersInjector implements MembersInjector<QaAskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QaAskModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QaAskModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QaAskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QaAskModel instance) {
    // Every call takes fresh values from both providers and overwrites the current fields,
    // including ones cleared by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /** Injects the {@code mGson} field. */
  public static void injectMGson(QaAskModel instance, Gson mGson) {
    // QaAskModel_Factory.get() calls this directly rather than going through injectMembers.
    instance.mGson = mGson;
  }

  /** Injects the {@code mApplication} field. */
  public static void injectMApplication(QaAskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
