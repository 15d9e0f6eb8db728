/*
 * Assigns the Gson and Application fields of a RecordCommentDetailModel that has already been
 * constructed. injectMembers pulls one value from each stored provider and passes it to the static
 * setters. The factory also calls those setters directly when it builds the model itself.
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
public final class RecordCommentDetailModel_MembersInjector implements MembersInjector<RecordCommentDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordCommentDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordCommentDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordCommentDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordCommentDetailModel instance) {
    // Each call asks the provider for a value again rather than reusing an earlier one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecordCommentDetailModel instance, Gson mGson) {
    // Writes the package-private field directly, which only works because this class is in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordCommentDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
