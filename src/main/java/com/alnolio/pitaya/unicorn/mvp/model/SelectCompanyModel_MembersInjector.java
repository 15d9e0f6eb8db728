/*
 * Sets the Gson and Application fields of an existing SelectCompanyModel. injectMembers pulls one
 * value from each stored provider, and the static setters let SelectCompanyModel_Factory inject
 * values it already holds. The setters write package-private fields directly, so this class must
 * stay in the model's package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCompanyModel_MembersInjector
    implements MembersInjector<SelectCompanyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCompanyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectCompanyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectCompanyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values from both providers, and re-injecting replaces the earlier
   * references.
   */
  @Override
  public void injectMembers(SelectCompanyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(SelectCompanyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SelectCompanyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
