/*
 * Injects Gson and Application into an already constructed SetPasswordModel. injectMembers takes a
 * fresh value from each provider on every call and passes it to the matching static setter; the
 * factory uses those same setters directly. The fields it writes have package access, so this
 * injector has to live in the model's package.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPasswordModel_MembersInjector implements MembersInjector<SetPasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetPasswordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetPasswordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetPasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetPasswordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetPasswordModel instance, Gson mGson) {
    // No null check: whatever the provider returned is stored.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetPasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
