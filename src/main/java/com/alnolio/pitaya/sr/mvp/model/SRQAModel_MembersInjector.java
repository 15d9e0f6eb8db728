/*
 * Fills the Gson and Application fields of an existing SRQAModel from two providers. injectMembers
 * reads each provider once per call and passes the values to the static setters, which
 * SRQAModel_Factory also uses after construction.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQAModel_MembersInjector implements MembersInjector<SRQAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRQAModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SRQAModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SRQAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and the providers are read again every call.
   */
  @Override
  public void injectMembers(SRQAModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-visible field with no null check, so a null argument leaves it
   * null.
   */
  public static void injectMGson(SRQAModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SRQAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
