/*
 * Sets the @Inject fields of an existing SendStudyModel. injectMembers takes one value from each
 * provider and passes it to the static setters, which write the package-visible fields directly;
 * for that reason this class has to share the model's package. The factory reuses the same static
 * setters after building a model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendStudyModel_MembersInjector implements MembersInjector<SendStudyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendStudyModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SendStudyModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendStudyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SendStudyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SendStudyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SendStudyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
