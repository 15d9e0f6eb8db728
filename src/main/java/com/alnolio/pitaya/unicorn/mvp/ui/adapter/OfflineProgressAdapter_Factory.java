/*
 * Dagger factory for OfflineProgressAdapter: each get() builds a new adapter, and create() returns
 * the one shared factory object.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class OfflineProgressAdapter_Factory implements Factory<OfflineProgressAdapter> {
  private static final OfflineProgressAdapter_Factory INSTANCE = new OfflineProgressAdapter_Factory();

  @Override
  public OfflineProgressAdapter get() {
    return new OfflineProgressAdapter();
  }

  public static Factory<OfflineProgressAdapter> create() {
    return INSTANCE;
  }
}
