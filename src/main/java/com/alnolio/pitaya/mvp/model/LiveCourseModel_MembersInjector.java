/*
 * Fills the two injected fields of a LiveCourseModel from providers held since construction.
 * injectMembers asks each provider for a value and hands it to the matching static setter. Those
 * setters assign the package-visible fields directly, so they can also be called alone on an
 * instance built elsewhere.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseModel_MembersInjector implements MembersInjector<LiveCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveCourseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls fresh values from both providers, Gson first and then Application; whether
   * those values are shared or new is up to the providers.
   */
  @Override
  public void injectMembers(LiveCourseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
