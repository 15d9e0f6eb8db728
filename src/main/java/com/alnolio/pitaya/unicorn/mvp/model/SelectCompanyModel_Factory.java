/*
 * Dagger Factory that produces SelectCompanyModel instances from three providers. get() builds the
 * model through its constructor with the repository manager, then fills the Gson and Application
 * fields through SelectCompanyModel_MembersInjector. Every get() call asks each provider again and
 * returns a new object.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCompanyModel_Factory implements Factory<SelectCompanyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCompanyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectCompanyModel get() {
    // The object must exist before its fields can be set, so constructor injection comes before
    // both field injections.
    SelectCompanyModel instance = new SelectCompanyModel(repositoryManagerProvider.get());
    SelectCompanyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectCompanyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and nothing is resolved until get() is called.
   */
  public static Factory<SelectCompanyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCompanyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link SelectCompanyModel#SelectCompanyModel(IRepositoryManager)}. */
  public static SelectCompanyModel newSelectCompanyModel(IRepositoryManager repositoryManager) {
    // Calls only the constructor, so mGson and mApplication stay null unless they are injected
    // afterwards.
    return new SelectCompanyModel(repositoryManager);
  }
}
