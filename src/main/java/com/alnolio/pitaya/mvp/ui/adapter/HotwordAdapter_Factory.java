/*
 * Provides HotwordAdapter for injection; create() returns one shared stateless factory and get()
 * constructs a new adapter each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HotwordAdapter_Factory implements Factory<HotwordAdapter> {
  private static final HotwordAdapter_Factory INSTANCE = new HotwordAdapter_Factory();

  @Override
  public HotwordAdapter get() {
    return new HotwordAdapter();
  }

  public static Factory<HotwordAdapter> create() {
    return INSTANCE;
  }
}
