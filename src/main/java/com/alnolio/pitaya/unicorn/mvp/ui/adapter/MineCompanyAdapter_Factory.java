/*
 * Dagger factory for MineCompanyAdapter: create() always returns one shared factory, and each
 * get() builds a fresh adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MineCompanyAdapter_Factory implements Factory<MineCompanyAdapter> {
  private static final MineCompanyAdapter_Factory INSTANCE = new MineCompanyAdapter_Factory();

  @Override
  public MineCompanyAdapter get() {
    return new MineCompanyAdapter();
  }

  public static Factory<MineCompanyAdapter> create() {
    return INSTANCE;
  }
}
