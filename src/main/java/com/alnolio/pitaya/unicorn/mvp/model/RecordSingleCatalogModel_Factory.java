/*
 * Creates RecordSingleCatalogModel objects on request: get() resolves the repository manager, runs
 * the constructor, then injects Gson and Application through the MembersInjector's static setters.
 * The factory keeps only providers, so every get() produces a separate model.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordSingleCatalogModel_Factory implements Factory<RecordSingleCatalogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordSingleCatalogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordSingleCatalogModel get() {
    // The model must exist before its fields can be written, so construction comes first and the
    // two fields stay null until the following statements.
    RecordSingleCatalogModel instance =
        new RecordSingleCatalogModel(repositoryManagerProvider.get());
    RecordSingleCatalogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordSingleCatalogModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static Factory<RecordSingleCatalogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordSingleCatalogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the field providers entirely; callers get a model whose mGson and mApplication are
   * null.
   */
  public static RecordSingleCatalogModel newRecordSingleCatalogModel(
      IRepositoryManager repositoryManager) {
    return new RecordSingleCatalogModel(repositoryManager);
  }
}
