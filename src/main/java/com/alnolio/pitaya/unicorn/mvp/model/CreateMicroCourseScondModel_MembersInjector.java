/*
 * Sets the two injected fields of an existing CreateMicroCourseScondModel. injectMembers pulls one
 * value from each held provider, while the static setters take ready values. The factory calls the
 * static setters directly after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroCourseScondModel_MembersInjector
    implements MembersInjector<CreateMicroCourseScondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroCourseScondModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateMicroCourseScondModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateMicroCourseScondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateMicroCourseScondModel instance) {
    // Each call asks the providers again rather than reusing earlier values, and assigns Gson
    // before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the package-private field directly, which works only because this class sits in
   * the model's package.
   */
  public static void injectMGson(CreateMicroCourseScondModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CreateMicroCourseScondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
