/*
 * Assigns the Gson and Application fields of an already constructed RecordCourseCommentModel.
 * injectMembers pulls one value from each stored provider and hands it to the static setters. The
 * factory also calls those setters directly when it builds the model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordCourseCommentModel_MembersInjector implements MembersInjector<RecordCourseCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordCourseCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordCourseCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordCourseCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordCourseCommentModel instance) {
    // Each call asks both providers again; nothing is cached here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecordCourseCommentModel instance, Gson mGson) {
    // Assigns the package-private field directly, which is possible only because this class shares
    // the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordCourseCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
