/*
 * Sets the Gson and Application fields of an ImagePlayModel through Dagger's MembersInjector
 * contract. The instance keeps both providers and reads them on each injectMembers call.
 * ImagePlayModel_Factory uses the static methods right after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePlayModel_MembersInjector implements MembersInjector<ImagePlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImagePlayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImagePlayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ImagePlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImagePlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ImagePlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImagePlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
