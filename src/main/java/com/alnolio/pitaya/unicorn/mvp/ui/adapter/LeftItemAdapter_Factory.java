package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Stateless, so one shared factory instance serves all callers.
 */
public final class LeftItemAdapter_Factory implements Factory<LeftItemAdapter> {
  private static final LeftItemAdapter_Factory INSTANCE = new LeftItemAdapter_Factory();

  @Override
  public LeftItemAdapter get() {
    return new LeftItemAdapter();
  }

  public static Factory<LeftItemAdapter> create() {
    return INSTANCE;
  }
}
