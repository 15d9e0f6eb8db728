/*
 * Dagger factory that returns one shared, stateless instance. Each call to get() builds a new
 * LocationAdapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LocationAdapter_Factory implements Factory<LocationAdapter> {
  private static final LocationAdapter_Factory INSTANCE = new LocationAdapter_Factory();

  @Override
  public LocationAdapter get() {
    return new LocationAdapter();
  }

  public static Factory<LocationAdapter> create() {
    return INSTANCE;
  }
}
