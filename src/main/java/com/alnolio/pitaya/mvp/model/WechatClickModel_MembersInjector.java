/*
 * Completes a WechatClickModel by setting its Gson and Application fields. injectMembers reads
 * each provider once and passes the values to the static setters, which WechatClickModel_Factory
 * calls directly after construction. The setters write the fields by name, so those fields must
 * remain visible to this package.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatClickModel_MembersInjector implements MembersInjector<WechatClickModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WechatClickModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WechatClickModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WechatClickModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application; running this again overwrites both fields with whatever
   * the providers return.
   */
  @Override
  public void injectMembers(WechatClickModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no validation, so a null Gson is stored as given.
   */
  public static void injectMGson(WechatClickModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WechatClickModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
