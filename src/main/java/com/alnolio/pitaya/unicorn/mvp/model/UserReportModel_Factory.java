/*
 * Makes UserReportModel instances for dependency injection. get() builds the model from the
 * repository manager provider, then sets Gson and Application using
 * UserReportModel_MembersInjector's static setters. It calls get() on all three providers and
 * returns a new model on every call. create() just holds the providers in a factory, and
 * newUserReportModel() calls only the constructor, so both injected fields remain null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserReportModel_Factory implements Factory<UserReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserReportModel get() {
    // The constructor runs first because the setters that follow need the instance it produces.
    // Gson is set before Application.
    UserReportModel instance = new UserReportModel(repositoryManagerProvider.get());
    UserReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<UserReportModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link UserReportModel#UserReportModel(IRepositoryManager)} constructor.
   */
  public static UserReportModel newUserReportModel(IRepositoryManager repositoryManager) {
    return new UserReportModel(repositoryManager);
  }
}
