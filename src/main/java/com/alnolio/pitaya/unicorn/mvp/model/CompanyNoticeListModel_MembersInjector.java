/*
 * Puts Gson and Application into an existing CompanyNoticeListModel. injectMembers reads each
 * provider once and passes the value to the static setters, which CompanyNoticeListModel_Factory
 * also calls after construction. The setters write the package-private fields directly, so this
 * class must stay in the model's package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyNoticeListModel_MembersInjector
    implements MembersInjector<CompanyNoticeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyNoticeListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompanyNoticeListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyNoticeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CompanyNoticeListModel instance) {
    // Gson is written before Application. If the second provider throws, only Gson has been
    // updated.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CompanyNoticeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompanyNoticeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
