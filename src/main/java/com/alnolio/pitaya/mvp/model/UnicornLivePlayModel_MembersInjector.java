/*
 * Sets UnicornLivePlayModel's package-private Gson and Application fields, from providers in
 * injectMembers or from explicit values through the static setters used by the factory.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornLivePlayModel_MembersInjector implements MembersInjector<UnicornLivePlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnicornLivePlayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnicornLivePlayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
    return new UnicornLivePlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnicornLivePlayModel instance) {  
    // Queries the providers on each call and overwrites both fields, so a second injection
    // replaces the first.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Plain field write; a null argument is stored unchanged.
   */
  public static void injectMGson(UnicornLivePlayModel instance, Gson mGson) {  
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UnicornLivePlayModel instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }
}
