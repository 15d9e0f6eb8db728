/*
 * Builds RecordMultiCatalogModel instances for Dagger: get() calls the constructor with the
 * repository manager, then sets the two fields through the static MembersInjector helpers. Each
 * get() call creates a new model and calls each provider once.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordMultiCatalogModel_Factory implements Factory<RecordMultiCatalogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecordMultiCatalogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecordMultiCatalogModel get() {
    // The constructor runs first because field injection needs an existing object; the fields stay
    // null until the next two lines.
    RecordMultiCatalogModel instance =
        new RecordMultiCatalogModel(repositoryManagerProvider.get());
    RecordMultiCatalogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecordMultiCatalogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<RecordMultiCatalogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecordMultiCatalogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so an instance from this method has null mGson and
   * mApplication until something injects them.
   */
  public static RecordMultiCatalogModel newRecordMultiCatalogModel(
      IRepositoryManager repositoryManager) {
    return new RecordMultiCatalogModel(repositoryManager);
  }
}
