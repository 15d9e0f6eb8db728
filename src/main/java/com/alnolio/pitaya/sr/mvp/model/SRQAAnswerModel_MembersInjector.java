/*
 * Fills the Gson and Application fields of an SRQAAnswerModel from two providers. injectMembers
 * reads each provider on every call and hands the values to the static setters.
 * SRQAAnswerModel_Factory also calls those setters right after it constructs a model.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SRQAAnswerModel_MembersInjector implements MembersInjector<SRQAAnswerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SRQAAnswerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SRQAAnswerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SRQAAnswerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and the providers are queried again on each call.
   */
  @Override
  public void injectMembers(SRQAAnswerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly with no null check, so passing null leaves the
   * field null.
   */
  public static void injectMGson(SRQAAnswerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SRQAAnswerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
