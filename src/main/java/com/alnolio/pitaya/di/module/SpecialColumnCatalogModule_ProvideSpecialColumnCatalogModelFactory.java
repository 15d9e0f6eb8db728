/*
 * Supplies SpecialColumnCatalogContract.Model to the graph. get() fetches a
 * SpecialColumnCatalogModel from modelProvider, passes it to
 * SpecialColumnCatalogModule.provideSpecialColumnCatalogModel, and null-checks what comes back.
 * Each get() repeats this whole path.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.SpecialColumnCatalogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialColumnCatalogModule_ProvideSpecialColumnCatalogModelFactory implements Factory<SpecialColumnCatalogContract.Model> {
  private final SpecialColumnCatalogModule module;

  /**
   * Asked once per get() call; this factory stores no result of its own.
   */
  private final Provider<SpecialColumnCatalogModel> modelProvider;

  public SpecialColumnCatalogModule_ProvideSpecialColumnCatalogModelFactory(
      SpecialColumnCatalogModule module, Provider<SpecialColumnCatalogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialColumnCatalogContract.Model get() {
    // The provider runs before the module, so a failure building the model surfaces first. A null
    // from the provider passes straight through the module and ends here as NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSpecialColumnCatalogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialColumnCatalogContract.Model> create(
      SpecialColumnCatalogModule module, Provider<SpecialColumnCatalogModel> modelProvider) {
    return new SpecialColumnCatalogModule_ProvideSpecialColumnCatalogModelFactory(module, modelProvider);
  }

  /** Proxies #provideSpecialColumnCatalogModel(SpecialColumnCatalogModel). */
  public static SpecialColumnCatalogContract.Model proxyProvideSpecialColumnCatalogModel(
      SpecialColumnCatalogModule instance, SpecialColumnCatalogModel model) {
    // Applies the module to a ready model, with no null check.
    return instance.provideSpecialColumnCatalogModel(model);
  }
}
