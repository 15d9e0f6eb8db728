/*
 * Creates SpecialColumnCatalogModel instances for Dagger. get() constructs the model from the
 * repository manager, then sets its Gson and Application fields through
 * SpecialColumnCatalogModel_MembersInjector. The three providers are kept as final fields and each
 * is called once per get().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialColumnCatalogModel_Factory
    implements Factory<SpecialColumnCatalogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SpecialColumnCatalogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SpecialColumnCatalogModel get() {
    // Construction needs only the repository manager. The other two dependencies are written into
    // fields right after, so they are not available inside the model's constructor.
    SpecialColumnCatalogModel instance =
        new SpecialColumnCatalogModel(repositoryManagerProvider.get());
    SpecialColumnCatalogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set last. Once this returns, the instance is fully populated and safe for the
    // caller to use.
    SpecialColumnCatalogModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static way to build the factory; it only keeps the providers without resolving any of them.
   */
  public static Factory<SpecialColumnCatalogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SpecialColumnCatalogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its constructor alone, so mGson and mApplication remain null unless
   * injected separately.
   */
  public static SpecialColumnCatalogModel newSpecialColumnCatalogModel(
      IRepositoryManager repositoryManager) {
    return new SpecialColumnCatalogModel(repositoryManager);
  }
}
