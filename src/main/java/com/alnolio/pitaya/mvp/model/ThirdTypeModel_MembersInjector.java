/*
 * Fills ThirdTypeModel's package-private Gson and Application fields, either from held providers
 * through injectMembers or from values passed to the static setters that the factory uses.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdTypeModel_MembersInjector implements MembersInjector<ThirdTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ThirdTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThirdTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
    return new ThirdTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ThirdTypeModel instance) {  
    // Resolves both providers on each call and overwrites the fields, so injecting the same
    // instance twice replaces the earlier values.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Writes the field directly; a null argument is stored as given.
   */
  public static void injectMGson(ThirdTypeModel instance, Gson mGson) {  
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ThirdTypeModel instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }
}
