/*
 * Dagger factory for ClockHistoryAdapter. create() returns one shared instance, and each get()
 * constructs a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ClockHistoryAdapter_Factory implements Factory<ClockHistoryAdapter> {
  private static final ClockHistoryAdapter_Factory INSTANCE = new ClockHistoryAdapter_Factory();

  @Override
  public ClockHistoryAdapter get() {
    return new ClockHistoryAdapter();
  }

  public static Factory<ClockHistoryAdapter> create() {
    return INSTANCE;
  }
}
