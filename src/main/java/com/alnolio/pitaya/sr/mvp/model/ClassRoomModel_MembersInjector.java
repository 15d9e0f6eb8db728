/*
 * Sets the Gson and Application fields on an existing ClassRoomModel. injectMembers takes one
 * value from each provider and passes it to the matching static setter. The factory calls the same
 * setters right after construction.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRoomModel_MembersInjector implements MembersInjector<ClassRoomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassRoomModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassRoomModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassRoomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassRoomModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly. This works only because this class is in the
   * model's package.
   */
  public static void injectMGson(ClassRoomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassRoomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
