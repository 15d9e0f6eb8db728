/*
 * Dagger factory for the catalog adapter: create hands out one shared factory, and each get call
 * builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CourseCatalogAdapter_Factory implements Factory<CourseCatalogAdapter> {
  private static final CourseCatalogAdapter_Factory INSTANCE = new CourseCatalogAdapter_Factory();

  @Override
  public CourseCatalogAdapter get() {
    return new CourseCatalogAdapter();
  }

  public static Factory<CourseCatalogAdapter> create() {
    return INSTANCE;
  }
}
