/*
 * Fills the two injected fields of a VideoPlayerModel after it has been built. injectMembers reads
 * each provider once and hands the values to the static setters, which the factory also calls
 * directly. The setters assign the fields by name, so the fields must stay accessible from this
 * package.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerModel_MembersInjector implements MembersInjector<VideoPlayerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoPlayerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoPlayerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; each provider is queried once per call, so calling this twice
   * may replace the fields with new values.
   */
  @Override
  public void injectMembers(VideoPlayerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly and does no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(VideoPlayerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoPlayerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
