/*
 * Assigns Gson and Application into a SignInModel after it exists. The instance method resolves
 * both providers, and the static setters are shared with SignInModel_Factory so both paths write
 * the fields the same way.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInModel_MembersInjector implements MembersInjector<SignInModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignInModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SignInModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignInModel instance) {
    // Gson is assigned before Application. Neither setter depends on the other, so the order has
    // no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write that needs same-package access to the model's non-private field.
   */
  public static void injectMGson(SignInModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignInModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
