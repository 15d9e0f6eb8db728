/*
 * Fills in the Gson and Application fields of an InvitationCardModel that has already been
 * constructed. injectMembers takes one value from each provider and passes it to the static
 * setters. The model's factory also calls those setters directly, right after it calls the
 * constructor.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationCardModel_MembersInjector implements MembersInjector<InvitationCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitationCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvitationCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InvitationCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvitationCardModel instance) {
    // Neither setter reads the other's field, so the order of these two calls does not change the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so that field must be reachable from this package and cannot be
   * private.
   */
  public static void injectMGson(InvitationCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvitationCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
