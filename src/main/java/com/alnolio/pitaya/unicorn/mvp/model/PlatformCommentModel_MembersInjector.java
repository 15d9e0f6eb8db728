/*
 * Fills the Gson and Application fields of an already constructed PlatformCommentModel from two
 * providers, so a caller can inject those fields into an instance it did not build through a
 * factory.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCommentModel_MembersInjector implements MembersInjector<PlatformCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCommentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlatformCommentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlatformCommentModel instance) {
    // Asks each provider once per call, Gson first and then Application; whether the same objects
    // come back on later calls depends on the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so a factory can write the field without an injector instance; whatever value is given,
   * null included, is stored as is.
   */
  public static void injectMGson(PlatformCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlatformCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
