/*
 * Assigns StudyClockModel's field-injected Gson and Application. injectMembers takes each value
 * from its provider, Gson first, and the factory reuses the static setters right after
 * construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyClockModel_MembersInjector implements MembersInjector<StudyClockModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyClockModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyClockModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyClockModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyClockModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct write to a package-private field, possible only because this class shares the model's
   * package.
   */
  public static void injectMGson(StudyClockModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyClockModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
