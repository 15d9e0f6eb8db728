/*
 * Sets the Gson and Application fields on an existing ScoreRankModel, either through injectMembers
 * using stored providers or through static setters given explicit values, as the factory does.
 * Direct assignment to the package-private fields works only because this class is in the model's
 * package.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRankModel_MembersInjector implements MembersInjector<ScoreRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreRankModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScoreRankModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScoreRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScoreRankModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ScoreRankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScoreRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
