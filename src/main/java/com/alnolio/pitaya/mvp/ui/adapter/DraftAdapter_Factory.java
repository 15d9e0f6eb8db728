/*
 * Dagger factory for DraftAdapter; no dependencies are needed, so a single static factory creates
 * a new adapter on each get().
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class DraftAdapter_Factory implements Factory<DraftAdapter> {
  private static final DraftAdapter_Factory INSTANCE = new DraftAdapter_Factory();

  @Override
  public DraftAdapter get() {
    return new DraftAdapter();
  }

  public static Factory<DraftAdapter> create() {
    return INSTANCE;
  }
}
