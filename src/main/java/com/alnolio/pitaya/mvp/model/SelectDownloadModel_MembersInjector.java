/*
 * Fills the two @Inject fields of an existing SelectDownloadModel. injectMembers pulls one value
 * from each provider and hands it to the static setters, which assign the fields directly. This
 * works because the fields are package-visible and this class is in the same package. The factory
 * calls the same static setters right after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDownloadModel_MembersInjector implements MembersInjector<SelectDownloadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectDownloadModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectDownloadModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectDownloadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectDownloadModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectDownloadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectDownloadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
