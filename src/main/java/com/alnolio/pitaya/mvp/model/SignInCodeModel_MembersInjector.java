/*
 * Fills the package-visible Gson and Application fields of an existing SignInCodeModel.
 * injectMembers pulls one value from each provider, while the static setters let the factory
 * assign values it has already obtained without creating an injector.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInCodeModel_MembersInjector implements MembersInjector<SignInCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignInCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SignInCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SignInCodeModel instance) {
    // Reads each provider once per call, so two calls can assign different objects if the
    // providers return new ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because this class shares the model's package and the
   * field is not private.
   */
  public static void injectMGson(SignInCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignInCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
