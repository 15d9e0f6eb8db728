/*
 * Dagger members injector that sets Scan2Model's Gson and Application fields from providers, in
 * that order. The static setters are shared with Scan2Model_Factory, which calls them right after
 * construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Scan2Model_MembersInjector implements MembersInjector<Scan2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Scan2Model_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Scan2Model> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Scan2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Scan2Model instance) {
    // Each provider is asked on every call, so repeated injection may replace the stored objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the field must stay visible in this package.
   */
  public static void injectMGson(Scan2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Scan2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
