/*
 * Creates SurveyModel objects: get() constructs the model with a repository manager from its
 * provider and then injects mGson and mApplication, in that order, through
 * SurveyModel_MembersInjector's static setters. Each get() asks every provider again and returns a
 * separate model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyModel_Factory implements Factory<SurveyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SurveyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SurveyModel get() {
    SurveyModel instance = new SurveyModel(repositoryManagerProvider.get());
    SurveyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SurveyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them.
   */
  public static Factory<SurveyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SurveyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the returned model has null Gson and Application fields.
   */
  public static SurveyModel newSurveyModel(IRepositoryManager repositoryManager) {
    return new SurveyModel(repositoryManager);
  }
}
