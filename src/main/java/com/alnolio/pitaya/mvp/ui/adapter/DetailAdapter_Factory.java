/*
 * Dagger factory for DetailAdapter; the adapter takes no dependencies, so one static factory
 * serves, creating a new adapter per get().
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class DetailAdapter_Factory implements Factory<DetailAdapter> {
  private static final DetailAdapter_Factory INSTANCE = new DetailAdapter_Factory();

  @Override
  public DetailAdapter get() {
    return new DetailAdapter();
  }

  public static Factory<DetailAdapter> create() {
    return INSTANCE;
  }
}
