/*
 * Injects Gson and Application into a LiveRoomListModel that already exists. injectMembers takes
 * one value from each stored provider and passes it to the static setters, which assign the
 * package-visible fields. The factory calls those setters itself after constructing the model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomListModel_MembersInjector implements MembersInjector<LiveRoomListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveRoomListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveRoomListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again replaces both fields with new provider results.
   */
  @Override
  public void injectMembers(LiveRoomListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveRoomListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveRoomListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
