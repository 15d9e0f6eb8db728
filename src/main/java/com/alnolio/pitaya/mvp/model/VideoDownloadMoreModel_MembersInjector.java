/*
 * Injects Gson and Application into an existing VideoDownloadMoreModel, either from the stored
 * providers in injectMembers or from values passed straight to the static setters.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDownloadMoreModel_MembersInjector implements MembersInjector<VideoDownloadMoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDownloadMoreModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoDownloadMoreModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoDownloadMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoDownloadMoreModel instance) {
    // Each call resolves both providers afresh, so whether models share these objects depends on
    // the provider scopes.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works by writing the package-private field directly, which requires this class to share the
   * model's package.
   */
  public static void injectMGson(VideoDownloadMoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoDownloadMoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
