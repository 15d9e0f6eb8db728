/*
 * Fills the Gson and Application fields of a StudyRankModel from two providers kept since
 * construction. injectMembers asks each provider for one value per call, Gson first, and passes it
 * to the matching static setter, which writes the field directly. The setters can also be called
 * on their own with values obtained elsewhere.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRankModel_MembersInjector implements MembersInjector<StudyRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyRankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyRankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call overwrites any values already in the fields.
   */
  @Override
  public void injectMembers(StudyRankModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StudyRankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
