/*
 * Builds SearchQaModel instances. get() constructs the model with a repository manager and then
 * sets mGson and mApplication through SearchQaModel_MembersInjector, producing a new instance each
 * call. create() merely wraps the providers, and newSearchQaModel constructs a model without any
 * field injection.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchQaModel_Factory implements Factory<SearchQaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchQaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchQaModel get() {
    // The instance must exist before its fields can be assigned; leaving out the next two lines
    // would leave both fields null.
    SearchQaModel instance = new SearchQaModel(repositoryManagerProvider.get());
    SearchQaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchQaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SearchQaModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchQaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link SearchQaModel#SearchQaModel(IRepositoryManager)} */
  public static SearchQaModel newSearchQaModel(IRepositoryManager repositoryManager) {
    // Field injection is skipped, so the returned model has null mGson and mApplication.
    return new SearchQaModel(repositoryManager);
  }
}
