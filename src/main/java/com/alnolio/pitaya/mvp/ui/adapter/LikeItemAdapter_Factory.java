/*
 * Provides LikeItemAdapter for injection; create() returns one shared stateless factory and each
 * get() builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LikeItemAdapter_Factory implements Factory<LikeItemAdapter> {
  private static final LikeItemAdapter_Factory INSTANCE = new LikeItemAdapter_Factory();

  @Override
  public LikeItemAdapter get() {
    return new LikeItemAdapter();
  }

  public static Factory<LikeItemAdapter> create() {
    return INSTANCE;
  }
}
