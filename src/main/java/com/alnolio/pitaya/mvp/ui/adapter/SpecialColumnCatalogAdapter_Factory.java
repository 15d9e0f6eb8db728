/*
 * Dagger factory for SpecialColumnCatalogAdapter: create() returns one shared instance, and each
 * get() call builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SpecialColumnCatalogAdapter_Factory
    implements Factory<SpecialColumnCatalogAdapter> {
  private static final SpecialColumnCatalogAdapter_Factory INSTANCE = new SpecialColumnCatalogAdapter_Factory();

  @Override
  public SpecialColumnCatalogAdapter get() {
    return new SpecialColumnCatalogAdapter();
  }

  public static Factory<SpecialColumnCatalogAdapter> create() {
    return INSTANCE;
  }

}
