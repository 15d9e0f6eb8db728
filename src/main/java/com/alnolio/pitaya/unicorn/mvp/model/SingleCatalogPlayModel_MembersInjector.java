/*
 * Fills the Gson and Application fields of an existing SingleCatalogPlayModel. injectMembers draws
 * one value from each provider, while the static setters are also called by
 * SingleCatalogPlayModel_Factory with values it has already obtained. Both setters assign
 * package-private fields directly.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleCatalogPlayModel_MembersInjector
    implements MembersInjector<SingleCatalogPlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleCatalogPlayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SingleCatalogPlayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SingleCatalogPlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Draws fresh values from both providers on every call, overwriting whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(SingleCatalogPlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking, so injecting null simply leaves the field null.
   */
  public static void injectMGson(SingleCatalogPlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SingleCatalogPlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
