/*
 * Supplies `ScrmGoodsAdapter` to Dagger, returning a single shared factory whose `get` constructs
 * a new adapter each time.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public  final class ScrmGoodsAdapter_Factory implements Factory<ScrmGoodsAdapter> {
  private static final ScrmGoodsAdapter_Factory INSTANCE = new ScrmGoodsAdapter_Factory();

  @Override
  public ScrmGoodsAdapter get() {
    return new ScrmGoodsAdapter();
  }

  public static Factory<ScrmGoodsAdapter> create() {
    return INSTANCE;
  }
}
