/*
 * Injects Gson and Application into a CreateMicroCourseTopModel that already exists. injectMembers
 * draws both values from the stored providers, while the static setters accept values directly and
 * are what the factory calls after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroCourseTopModel_MembersInjector implements MembersInjector<CreateMicroCourseTopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroCourseTopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateMicroCourseTopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateMicroCourseTopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateMicroCourseTopModel instance) {
    // Both providers are queried on each call, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the package-private field itself, so it depends on sharing the model's package.
   */
  public static void injectMGson(CreateMicroCourseTopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CreateMicroCourseTopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
