/*
 * Writes mGson and mApplication into an existing RecentStudyModel, taking each value from its
 * provider; the direct assignment relies on those fields being visible within this package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentStudyModel_MembersInjector implements MembersInjector<RecentStudyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecentStudyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecentStudyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecentStudyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecentStudyModel instance) {
    // Both providers are asked again on each call, and their values overwrite the fields,
    // refilling anything onDestroy set to null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /** Injects the {@code mGson} field. */
  public static void injectMGson(RecentStudyModel instance, Gson mGson) {
    // RecentStudyModel_Factory.get() uses this setter directly instead of injectMembers.
    instance.mGson = mGson;
  }

  /** Injects the {@code mApplication} field. */
  public static void injectMApplication(RecentStudyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
