/*
 * Fills mGson and mApplication on an existing CreateMicroVideoModel. injectMembers gets fresh
 * values from the two stored providers, and the static setters take values supplied by the caller,
 * as the factory does right after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMicroVideoModel_MembersInjector
    implements MembersInjector<CreateMicroVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateMicroVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateMicroVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateMicroVideoModel instance) {
    // Gson is assigned before Application, and the providers are queried again on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is package-private, so this direct assignment relies on the shared package.
   */
  public static void injectMGson(CreateMicroVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CreateMicroVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
