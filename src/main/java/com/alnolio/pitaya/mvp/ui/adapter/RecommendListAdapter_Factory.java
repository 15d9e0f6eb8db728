/*
 * Dagger factory for RecommendListAdapter. The single INSTANCE is returned by create(), and get()
 * constructs a fresh adapter each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RecommendListAdapter_Factory implements Factory<RecommendListAdapter> {
  private static final RecommendListAdapter_Factory INSTANCE = new RecommendListAdapter_Factory();

  @Override
  public RecommendListAdapter get() {
    return new RecommendListAdapter();
  }

  public static Factory<RecommendListAdapter> create() {
    return INSTANCE;
  }
}
