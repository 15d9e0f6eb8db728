/*
 * Dagger factory for SpecialGridAdapter: one shared instance, and each get() returns a new
 * adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SpecialGridAdapter_Factory implements Factory<SpecialGridAdapter> {
  private static final SpecialGridAdapter_Factory INSTANCE = new SpecialGridAdapter_Factory();

  @Override
  public SpecialGridAdapter get() {
    return new SpecialGridAdapter();
  }

  public static Factory<SpecialGridAdapter> create() {
    return INSTANCE;
  }

}
