/*
 * Injects Gson and Application into an existing LogoutUserModel under Dagger's MembersInjector
 * contract. injectMembers reads one value from each provider and delegates to the static setters.
 * LogoutUserModel_Factory also calls those setters directly after constructing the model, so both
 * paths write the same two fields.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LogoutUserModel_MembersInjector implements MembersInjector<LogoutUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogoutUserModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LogoutUserModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogoutUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LogoutUserModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly; a null argument is stored as it is.
   */
  public static void injectMGson(LogoutUserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LogoutUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
