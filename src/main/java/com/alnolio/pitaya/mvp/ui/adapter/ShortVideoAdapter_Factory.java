/*
 * Dagger factory whose get() returns a new ShortVideoAdapter on each call; create() always hands
 * back the same factory.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ShortVideoAdapter_Factory implements Factory<ShortVideoAdapter> {
  private static final ShortVideoAdapter_Factory INSTANCE = new ShortVideoAdapter_Factory();

  @Override
  public ShortVideoAdapter get() {
    return new ShortVideoAdapter();
  }

  public static Factory<ShortVideoAdapter> create() {
    return INSTANCE;
  }
}
