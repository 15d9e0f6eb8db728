/*
 * Dagger factory for OfflineTagAdapter: get() creates a new adapter each time, and create()
 * returns a single shared factory.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class OfflineTagAdapter_Factory implements Factory<OfflineTagAdapter> {
  private static final OfflineTagAdapter_Factory INSTANCE = new OfflineTagAdapter_Factory();

  @Override
  public OfflineTagAdapter get() {
    return new OfflineTagAdapter();
  }

  public static Factory<OfflineTagAdapter> create() {
    return INSTANCE;
  }
}
