/*
 * Provides CompanyNoticeListModel objects to Dagger. get() passes the repository-manager
 * provider's value to the constructor, then sets Gson and Application through
 * CompanyNoticeListModel_MembersInjector. Those fields are therefore null until the constructor
 * has returned. create builds the factory from the three providers. newCompanyNoticeListModel only
 * runs the constructor and injects neither field.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyNoticeListModel_Factory implements Factory<CompanyNoticeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyNoticeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyNoticeListModel get() {
    // Building the model and then injecting its fields happens again on every get(), so each call
    // yields a distinct model.
    CompanyNoticeListModel instance = new CompanyNoticeListModel(repositoryManagerProvider.get());
    CompanyNoticeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyNoticeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CompanyNoticeListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyNoticeListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link CompanyNoticeListModel#CompanyNoticeListModel(IRepositoryManager)}.
   */
  public static CompanyNoticeListModel newCompanyNoticeListModel(
      IRepositoryManager repositoryManager) {
    return new CompanyNoticeListModel(repositoryManager);
  }
}
