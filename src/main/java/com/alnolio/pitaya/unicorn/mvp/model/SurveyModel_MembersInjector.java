/*
 * Injects the Gson and Application fields into an existing SurveyModel. injectMembers gets one
 * value from each stored provider per call and passes it to a static setter. SurveyModel_Factory
 * uses those same static setters after constructing a model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyModel_MembersInjector implements MembersInjector<SurveyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SurveyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SurveyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SurveyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Replaces whatever the fields held; the Gson provider is called before the Application one.
   */
  @Override
  public void injectMembers(SurveyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SurveyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SurveyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
