/*
 * Supplies HotWordsSearchAdapter for injection; create() returns one shared stateless factory, and
 * every get() constructs a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HotWordsSearchAdapter_Factory implements Factory<HotWordsSearchAdapter> {
  private static final HotWordsSearchAdapter_Factory INSTANCE = new HotWordsSearchAdapter_Factory();

  @Override
  public HotWordsSearchAdapter get() {
    return new HotWordsSearchAdapter();
  }

  public static Factory<HotWordsSearchAdapter> create() {
    return INSTANCE;
  }
}
