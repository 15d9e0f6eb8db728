/*
 * Dagger factory that builds a new AllRankAdapter on each get(). create() returns one shared,
 * stateless instance.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AllRankAdapter_Factory implements Factory<AllRankAdapter> {
  private static final AllRankAdapter_Factory INSTANCE = new AllRankAdapter_Factory();

  @Override
  public AllRankAdapter get() {
    return new AllRankAdapter();
  }

  public static Factory<AllRankAdapter> create() {
    return INSTANCE;
  }
}
