/*
 * Sets the Gson and Application fields of an existing RecordCommentListModel. injectMembers reads
 * one value from each stored provider and passes it to the static setters. The factory also calls
 * those setters directly after constructing the model.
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
public final class RecordCommentListModel_MembersInjector implements MembersInjector<RecordCommentListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordCommentListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordCommentListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordCommentListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecordCommentListModel instance) {
    // Provider values are fetched on each call, not cached by this injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecordCommentListModel instance, Gson mGson) {
    // Direct write to the package-private field, which requires this class to be in the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordCommentListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
