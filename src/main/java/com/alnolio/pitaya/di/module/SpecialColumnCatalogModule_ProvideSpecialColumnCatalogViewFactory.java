/*
 * Gives the dependency graph the SpecialColumnCatalogContract.View held by a
 * SpecialColumnCatalogModule, reading it from the module on each get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialColumnCatalogModule_ProvideSpecialColumnCatalogViewFactory implements Factory<SpecialColumnCatalogContract.View> {
  private final SpecialColumnCatalogModule module;

  public SpecialColumnCatalogModule_ProvideSpecialColumnCatalogViewFactory(
      SpecialColumnCatalogModule module) {
    this.module = module;
  }

  @Override
  public SpecialColumnCatalogContract.View get() {
    // If the module was built with a null View, this throws NullPointerException carrying the
    // message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideSpecialColumnCatalogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; nothing is read from the module until get() is called.
   */
  public static Factory<SpecialColumnCatalogContract.View> create(
      SpecialColumnCatalogModule module) {
    return new SpecialColumnCatalogModule_ProvideSpecialColumnCatalogViewFactory(module);
  }

  /** Proxies #provideSpecialColumnCatalogView(). */
  public static SpecialColumnCatalogContract.View proxyProvideSpecialColumnCatalogView(
      SpecialColumnCatalogModule instance) {
    // Returns whatever the module holds, null included.
    return instance.provideSpecialColumnCatalogView();
  }
}
