/*
 * Sets the Gson and Application fields of an existing StudyRecordModel. The instance method pulls
 * one value from each stored provider and routes it to a static setter. StudyRecordModel_Factory
 * calls those same setters right after construction, so both routes write the fields the same way.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRecordModel_MembersInjector implements MembersInjector<StudyRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Any values already in the fields are replaced, and a null from a provider is written as it is.
   */
  @Override
  public void injectMembers(StudyRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
