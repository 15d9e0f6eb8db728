/*
 * Dagger factory for OfflineClassAdapter: get() returns a new adapter on each call, and create()
 * hands back one shared factory instance.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class OfflineClassAdapter_Factory implements Factory<OfflineClassAdapter> {
  private static final OfflineClassAdapter_Factory INSTANCE = new OfflineClassAdapter_Factory();

  @Override
  public OfflineClassAdapter get() {
    return new OfflineClassAdapter();
  }

  public static Factory<OfflineClassAdapter> create() {
    return INSTANCE;
  }
}
