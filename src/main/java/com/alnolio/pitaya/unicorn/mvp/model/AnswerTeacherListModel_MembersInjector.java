/*
 * Fills the Gson and Application fields of an existing AnswerTeacherListModel. injectMembers reads
 * one value from each provider and passes it to the static setters. AnswerTeacherListModel_Factory
 * calls the same setters after construction. The setters can reach the package-private fields
 * because this class shares the model's package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerTeacherListModel_MembersInjector
    implements MembersInjector<AnswerTeacherListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnswerTeacherListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnswerTeacherListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnswerTeacherListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AnswerTeacherListModel instance) {
    // Gson is set first and Application second. If the Application provider throws, Gson has
    // already been written but Application is left as it was.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AnswerTeacherListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AnswerTeacherListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
