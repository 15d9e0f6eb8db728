/*
 * Fills in SpecialColumnDetailModel's two field-injected dependencies. injectMembers fetches Gson
 * and then Application from their providers and assigns each one through a static method. The
 * factory calls those same static methods directly after construction.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialColumnDetailModel_MembersInjector implements MembersInjector<SpecialColumnDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialColumnDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SpecialColumnDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialColumnDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SpecialColumnDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly. This works only because this class sits in the
   * model's package; a private field could not be assigned from here.
   */
  public static void injectMGson(SpecialColumnDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SpecialColumnDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
