/*
 * Dagger factory for TodayLiveAdapter; a single shared, stateless instance whose get returns a new
 * adapter each time.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * 描    述   : 今日直播
 */

public final class TodayLiveAdapter_Factory implements Factory<TodayLiveAdapter> {
  private static final TodayLiveAdapter_Factory INSTANCE = new TodayLiveAdapter_Factory();

  @Override
  public TodayLiveAdapter get() {
    return new TodayLiveAdapter();
  }

  public static Factory<TodayLiveAdapter> create() {
    return INSTANCE;
  }
}
