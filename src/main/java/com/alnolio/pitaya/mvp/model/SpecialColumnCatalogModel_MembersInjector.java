/*
 * Assigns Gson and Application into an existing SpecialColumnCatalogModel. injectMembers resolves
 * both providers and delegates to the static setters. SpecialColumnCatalogModel_Factory calls
 * those same setters directly, so both paths fill the fields identically.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialColumnCatalogModel_MembersInjector
    implements MembersInjector<SpecialColumnCatalogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialColumnCatalogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpecialColumnCatalogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SpecialColumnCatalogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpecialColumnCatalogModel instance) {
    // Each provider is read once per call. The two assignments are independent, so their order has
    // no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the model's field directly, which relies on same-package access to a non-private
   * member.
   */
  public static void injectMGson(SpecialColumnCatalogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write for Application; nothing here checks the value, so a null from the caller is
   * stored as is.
   */
  public static void injectMApplication(SpecialColumnCatalogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
