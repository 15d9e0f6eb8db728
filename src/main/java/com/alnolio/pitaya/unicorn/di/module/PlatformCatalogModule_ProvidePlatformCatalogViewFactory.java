/*
 * Supplies the catalog View by asking PlatformCatalogModule for the instance it was built with,
 * and rejects null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformCatalogModule_ProvidePlatformCatalogViewFactory
    implements Factory<PlatformCatalogContract.View> {
  private final PlatformCatalogModule module;

  public PlatformCatalogModule_ProvidePlatformCatalogViewFactory(PlatformCatalogModule module) {
    this.module = module;
  }

  /**
   * Each call reads the module again, and because the module returns its stored field, repeated
   * calls yield the same View object. A null field makes checkNotNull throw a
   * NullPointerException.
   */
  @Override
  public PlatformCatalogContract.View get() {
    return Preconditions.checkNotNull(
        module.providePlatformCatalogView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCatalogContract.View> create(PlatformCatalogModule module) {
    return new PlatformCatalogModule_ProvidePlatformCatalogViewFactory(module);
  }

  /** Proxies {@link PlatformCatalogModule#providePlatformCatalogView()}. */
  public static PlatformCatalogContract.View proxyProvidePlatformCatalogView(
      PlatformCatalogModule instance) {
    // Skips the null check, so a null view comes back as null.
    return instance.providePlatformCatalogView();
  }
}
