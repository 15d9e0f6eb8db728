/*
 * Writes Gson and Application into a model that already exists. injectMembers takes one value from
 * each provider and hands it to the static setters, which AddQAModel_Factory also calls right
 * after construction. The setters assign the model's package-private fields directly, which is why
 * this class has to sit in the model's package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddQAModel_MembersInjector implements MembersInjector<AddQAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddQAModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddQAModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddQAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddQAModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddQAModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddQAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
