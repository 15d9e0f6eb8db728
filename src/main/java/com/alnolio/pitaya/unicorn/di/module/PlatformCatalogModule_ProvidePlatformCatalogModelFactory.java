/*
 * Supplies PlatformCatalogContract.Model by pulling a PlatformCatalogModel from modelProvider and
 * passing it through PlatformCatalogModule.providePlatformCatalogModel, refusing a null result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCatalogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCatalogModule_ProvidePlatformCatalogModelFactory
    implements Factory<PlatformCatalogContract.Model> {
  private final PlatformCatalogModule module;

  private final Provider<PlatformCatalogModel> modelProvider;

  public PlatformCatalogModule_ProvidePlatformCatalogModelFactory(
      PlatformCatalogModule module, Provider<PlatformCatalogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * This class keeps no instance between calls: every get() asks modelProvider again and calls the
   * module again. If the module returns null, checkNotNull throws a NullPointerException carrying
   * the message below instead of handing null to the caller.
   */
  @Override
  public PlatformCatalogContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePlatformCatalogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCatalogContract.Model> create(
      PlatformCatalogModule module, Provider<PlatformCatalogModel> modelProvider) {
    return new PlatformCatalogModule_ProvidePlatformCatalogModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlatformCatalogModule#providePlatformCatalogModel(PlatformCatalogModel)}. */
  public static PlatformCatalogContract.Model proxyProvidePlatformCatalogModel(
      PlatformCatalogModule instance, PlatformCatalogModel model) {
    // Lets a caller that already holds a PlatformCatalogModel invoke the module method directly,
    // skipping both the provider and the null check.
    return instance.providePlatformCatalogModel(model);
  }
}
