/*
 * Dagger factory for TradeItemAdapter; the one static instance holds no state, and each get
 * returns a newly built adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * 描    述   : 课程
 */

public final class TradeItemAdapter_Factory implements Factory<TradeItemAdapter> {
  private static final TradeItemAdapter_Factory INSTANCE = new TradeItemAdapter_Factory();

  @Override
  public TradeItemAdapter get() {
    return new TradeItemAdapter();
  }

  public static Factory<TradeItemAdapter> create() {
    return INSTANCE;
  }
}
