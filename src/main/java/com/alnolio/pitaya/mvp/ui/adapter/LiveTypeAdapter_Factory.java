/*
 * Dagger factory that returns one shared, stateless instance. Each call to get() builds a new
 * LiveTypeAdapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LiveTypeAdapter_Factory implements Factory<LiveTypeAdapter> {
  private static final LiveTypeAdapter_Factory INSTANCE = new LiveTypeAdapter_Factory();

  @Override
  public LiveTypeAdapter get() {
    return new LiveTypeAdapter();
  }

  public static Factory<LiveTypeAdapter> create() {
    return INSTANCE;
  }
}
