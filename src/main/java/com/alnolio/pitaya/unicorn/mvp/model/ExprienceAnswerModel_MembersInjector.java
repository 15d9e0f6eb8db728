/*
 * Sets the Gson and Application fields of an ExprienceAnswerModel through Dagger's MembersInjector
 * contract. An instance keeps one provider per field and reads both on each injectMembers call.
 * The static inject methods are what ExprienceAnswerModel_Factory calls right after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExprienceAnswerModel_MembersInjector implements MembersInjector<ExprienceAnswerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExprienceAnswerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExprienceAnswerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExprienceAnswerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ExprienceAnswerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExprienceAnswerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExprienceAnswerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
