/*
 * Fills the Gson and Application fields of a QAModel that already exists. injectMembers() reads
 * one value from each stored provider and hands it to the matching static setter. QAModel_Factory
 * calls the same setters directly right after construction, so both paths set the fields the same
 * way.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAModel_MembersInjector implements MembersInjector<QAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QAModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QAModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QAModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null Gson is stored as is.
   */
  public static void injectMGson(QAModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
