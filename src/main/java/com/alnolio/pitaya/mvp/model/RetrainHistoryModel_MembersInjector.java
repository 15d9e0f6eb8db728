/*
 * Sets the two package-private injectable fields of an existing RetrainHistoryModel. injectMembers
 * reads them from stored providers, and the static helpers take explicit values and are reused by
 * the factory. Same-package access is what allows the direct field writes.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrainHistoryModel_MembersInjector
    implements MembersInjector<RetrainHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RetrainHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RetrainHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RetrainHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RetrainHistoryModel instance) {
    // Reads both providers on every call, so injecting twice overwrites the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Straight assignment with no null check; null is stored as given.
   */
  public static void injectMGson(RetrainHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      RetrainHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
