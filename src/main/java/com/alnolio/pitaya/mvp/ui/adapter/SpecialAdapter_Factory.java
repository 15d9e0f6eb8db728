/*
 * Dagger factory for SpecialAdapter that builds a new adapter on every get() call through one
 * shared factory instance.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SpecialAdapter_Factory implements Factory<SpecialAdapter> {
  private static final SpecialAdapter_Factory INSTANCE = new SpecialAdapter_Factory();

  @Override
  public SpecialAdapter get() {
    return new SpecialAdapter();
  }

  public static Factory<SpecialAdapter> create() {
    return INSTANCE;
  }

}
