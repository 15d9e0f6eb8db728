/*
 * Supplies AchivementItemAdapter instances for Dagger; the factory keeps no state, so create hands
 * out one shared factory held in a lazily loaded holder class, while get still builds a new
 * adapter on each call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AchivementItemAdapter_Factory implements Factory<AchivementItemAdapter> {
  @Override
  public AchivementItemAdapter get() {
    return new AchivementItemAdapter();
  }

  public static Factory<AchivementItemAdapter> create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final AchivementItemAdapter_Factory INSTANCE = new AchivementItemAdapter_Factory();
  }
}
