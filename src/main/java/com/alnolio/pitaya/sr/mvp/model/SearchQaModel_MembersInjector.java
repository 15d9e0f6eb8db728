/*
 * Fills SearchQaModel's Gson and Application fields from providers, either through injectMembers
 * on an existing instance or through the static setters that SearchQaModel_Factory calls after
 * construction. The setters write package-private fields, so they only work from within the
 * model's package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchQaModel_MembersInjector implements MembersInjector<SearchQaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchQaModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchQaModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchQaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchQaModel instance) {
    // Both providers are consulted on every call, and their current results overwrite the existing
    // field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchQaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchQaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
