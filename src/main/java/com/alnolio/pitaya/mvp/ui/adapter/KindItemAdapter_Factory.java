/*
 * Provides KindItemAdapter for injection; create() returns one shared stateless factory and each
 * get() builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class KindItemAdapter_Factory implements Factory<KindItemAdapter> {
  private static final KindItemAdapter_Factory INSTANCE = new KindItemAdapter_Factory();

  @Override
  public KindItemAdapter get() {
    return new KindItemAdapter();
  }

  public static Factory<KindItemAdapter> create() {
    return INSTANCE;
  }
}
