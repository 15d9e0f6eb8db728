/*
 * Dagger factory for TodayLiveItemAdapter; it shares one stateless instance, and each get call
 * builds a new adapter with the no-argument constructor.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * 描    述   : 精品课程
 */

public final class TodayLiveItemAdapter_Factory implements Factory<TodayLiveItemAdapter> {
  private static final TodayLiveItemAdapter_Factory INSTANCE = new TodayLiveItemAdapter_Factory();

  @Override
  public TodayLiveItemAdapter get() {
    return new TodayLiveItemAdapter();
  }

  public static Factory<TodayLiveItemAdapter> create() {
    return INSTANCE;
  }
}
