/*
 * Fills the two field-injected dependencies of CoursePackageFragmentModel. injectMembers reads
 * both providers and hands the values to the static setters, which the factory also calls directly
 * after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePackageFragmentModel_MembersInjector
    implements MembersInjector<CoursePackageFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CoursePackageFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CoursePackageFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CoursePackageFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, Gson first and Application second, and overwrites whatever
   * the fields held before.
   */
  @Override
  public void injectMembers(CoursePackageFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the package-private field, so this class has to stay in the model's
   * package.
   */
  public static void injectMGson(CoursePackageFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct field write as injectMGson, for the Application reference.
   */
  public static void injectMApplication(
      CoursePackageFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
