/*
 * Fills the two @Inject fields of an existing VideoDownloadFinishModel. It either takes the values
 * from stored providers in injectMembers or takes given values in the static setters that the
 * factory calls.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDownloadFinishModel_MembersInjector implements MembersInjector<VideoDownloadFinishModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoDownloadFinishModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoDownloadFinishModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoDownloadFinishModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoDownloadFinishModel instance) {
    // Each provider is resolved once per call, so two injected models get shared or distinct
    // objects depending on how the provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class is in the same
   * package as the model.
   */
  public static void injectMGson(VideoDownloadFinishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoDownloadFinishModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
