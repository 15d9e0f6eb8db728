/*
 * Dagger factory for NewPaltformCatalogAdapter: get() builds a new adapter on each call, and
 * create() returns the single shared factory, which holds no state.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class NewPaltformCatalogAdapter_Factory implements Factory<NewPaltformCatalogAdapter> {
  private static final NewPaltformCatalogAdapter_Factory INSTANCE = new NewPaltformCatalogAdapter_Factory();

  @Override
  public NewPaltformCatalogAdapter get() {
    return new NewPaltformCatalogAdapter();
  }

  public static Factory<NewPaltformCatalogAdapter> create() {
    return INSTANCE;
  }
}
