/*
 * Sets the Gson and Application fields on an existing SourceListModel. injectMembers pulls one
 * value from each stored provider, and the static setters let SourceListModel_Factory inject
 * values it already holds. They write package-private fields, so this class must stay in the same
 * package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceListModel_MembersInjector implements MembersInjector<SourceListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SourceListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SourceListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SourceListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A repeat call fetches from the providers again and replaces the earlier references.
   */
  @Override
  public void injectMembers(SourceListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectMGson(SourceListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SourceListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
