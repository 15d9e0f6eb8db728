/*
 * Fills the two field-injected members of an existing PreviewCourseModel, mGson and mApplication,
 * from its providers. injectMembers pulls one value from each provider per call and hands it to
 * the static setters, which the factory also calls directly. The setters assign package-private
 * fields, which is why this class must share the model's package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewCourseModel_MembersInjector implements MembersInjector<PreviewCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreviewCourseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PreviewCourseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PreviewCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PreviewCourseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Stores the value as given, null included, with no check.
  public static void injectMGson(PreviewCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PreviewCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
