/*
 * Dagger factory for FunnelAdapter; one static instance suffices since the adapter needs no
 * dependencies, and get() returns a new one.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class FunnelAdapter_Factory implements Factory<FunnelAdapter> {
  private static final FunnelAdapter_Factory INSTANCE = new FunnelAdapter_Factory();

  @Override
  public FunnelAdapter get() {
    return new FunnelAdapter();
  }

  public static Factory<FunnelAdapter> create() {
    return INSTANCE;
  }
}
