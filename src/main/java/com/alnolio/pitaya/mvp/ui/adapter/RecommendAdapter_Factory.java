/*
 * Dagger factory for RecommendAdapter. The shared INSTANCE holds no state, and each get() returns
 * a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RecommendAdapter_Factory implements Factory<RecommendAdapter> {
  private static final RecommendAdapter_Factory INSTANCE = new RecommendAdapter_Factory();

  @Override
  public RecommendAdapter get() {
    return new RecommendAdapter();
  }

  public static Factory<RecommendAdapter> create() {
    return INSTANCE;
  }
}
