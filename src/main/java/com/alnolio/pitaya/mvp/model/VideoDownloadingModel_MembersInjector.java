/*
 * Assigns Gson and Application onto a VideoDownloadingModel that has already been constructed. It
 * uses either the held providers in injectMembers or explicit values in the static setters.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDownloadingModel_MembersInjector implements MembersInjector<VideoDownloadingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDownloadingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoDownloadingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoDownloadingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoDownloadingModel instance) {
    // Both providers are queried on every call, so shared versus separate objects depends on their
    // scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct write to the package-private field depends on this injector being in the model's
   * package.
   */
  public static void injectMGson(VideoDownloadingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoDownloadingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
