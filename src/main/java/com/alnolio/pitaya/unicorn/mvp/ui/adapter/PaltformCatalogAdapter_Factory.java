/*
 * Supplies PaltformCatalogAdapter to Dagger through one shared factory instance; each get() builds
 * a new adapter, which has no members to inject.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PaltformCatalogAdapter_Factory implements Factory<PaltformCatalogAdapter> {
  private static final PaltformCatalogAdapter_Factory INSTANCE = new PaltformCatalogAdapter_Factory();

  @Override
  public PaltformCatalogAdapter get() {
    return new PaltformCatalogAdapter();
  }

  public static Factory<PaltformCatalogAdapter> create() {
    return INSTANCE;
  }
}
