/*
 * Dagger factory for DetailItemAdapter; it holds one static instance because nothing is injected,
 * and get() returns a fresh adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class DetailItemAdapter_Factory implements Factory<DetailItemAdapter> {
  private static final DetailItemAdapter_Factory INSTANCE = new DetailItemAdapter_Factory();

  @Override
  public DetailItemAdapter get() {
    return new DetailItemAdapter();
  }

  public static Factory<DetailItemAdapter> create() {
    return INSTANCE;
  }
}
