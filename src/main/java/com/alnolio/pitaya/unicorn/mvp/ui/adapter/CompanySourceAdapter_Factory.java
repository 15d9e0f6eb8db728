/*
 * Dagger factory for CompanySourceAdapter. create() always returns one shared factory, and each
 * get() builds a new adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CompanySourceAdapter_Factory implements Factory<CompanySourceAdapter> {
  private static final CompanySourceAdapter_Factory INSTANCE = new CompanySourceAdapter_Factory();

  @Override
  public CompanySourceAdapter get() {
    return new CompanySourceAdapter();
  }

  public static Factory<CompanySourceAdapter> create() {
    return INSTANCE;
  }
}
