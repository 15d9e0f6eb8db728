/*
 * Sets the Gson and Application fields of an existing PlatformCommentDetailModel. injectMembers()
 * reads each provider once and hands the value to a static setter that assigns the package-private
 * field. The factory uses the same static setters after it calls the constructor, so both
 * injection paths set the fields the same way.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformCommentDetailModel_MembersInjector implements MembersInjector<PlatformCommentDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCommentDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlatformCommentDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCommentDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlatformCommentDetailModel instance) {
    // Gson is injected before Application; a null from either provider is stored without a check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlatformCommentDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlatformCommentDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
