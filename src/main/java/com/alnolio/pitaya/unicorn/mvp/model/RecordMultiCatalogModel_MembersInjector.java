/*
 * Sets the Gson and Application fields of an existing RecordMultiCatalogModel, either from stored
 * providers through injectMembers or directly through the static helpers that the factory also
 * calls. The helpers write the package-private fields, which is why this class sits in the model's
 * package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordMultiCatalogModel_MembersInjector implements MembersInjector<RecordMultiCatalogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordMultiCatalogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecordMultiCatalogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RecordMultiCatalogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider on every invocation and overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(RecordMultiCatalogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecordMultiCatalogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordMultiCatalogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
