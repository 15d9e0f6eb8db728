/*
 * Sets the Gson and Application fields on a VideoDownloadModel that already exists. The static
 * setters serve the factory, and injectMembers serves callers holding an already built instance.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDownloadModel_MembersInjector implements MembersInjector<VideoDownloadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDownloadModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoDownloadModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoDownloadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoDownloadModel instance) {
    // Calls get on each provider for every instance injected, so sharing between models follows
    // the providers' scopes.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is package-private, so this direct write needs the injector to live in the model's
   * package.
   */
  public static void injectMGson(VideoDownloadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoDownloadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
