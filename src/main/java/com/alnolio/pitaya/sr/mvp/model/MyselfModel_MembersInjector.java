/*
 * Fills the mGson and mApplication fields of an existing MyselfModel from two providers, using
 * direct field writes that only compile while those fields stay visible inside this package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyselfModel_MembersInjector implements MembersInjector<MyselfModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyselfModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyselfModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyselfModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyselfModel instance) {
    // Each call pulls a new value from both providers and overwrites whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /** Injects the {@code mGson} field. */
  public static void injectMGson(MyselfModel instance, Gson mGson) {
    // MyselfModel_Factory.get() also calls this directly, so both injection paths share this one
    // assignment.
    instance.mGson = mGson;
  }

  /** Injects the {@code mApplication} field. */
  public static void injectMApplication(MyselfModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
