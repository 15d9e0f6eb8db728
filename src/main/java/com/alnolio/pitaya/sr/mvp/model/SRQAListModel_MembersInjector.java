/*
 * Writes the Gson and Application fields of an existing SRQAListModel. injectMembers takes one
 * value from each provider and passes them to the static setters, which SRQAListModel_Factory also
 * calls after construction.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQAListModel_MembersInjector implements MembersInjector<SRQAListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRQAListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SRQAListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SRQAListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written first and Application second. Each call asks the providers afresh.
   */
  @Override
  public void injectMembers(SRQAListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment to a package-visible field with no null check, so passing null leaves
   * the field null.
   */
  public static void injectMGson(SRQAListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SRQAListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
