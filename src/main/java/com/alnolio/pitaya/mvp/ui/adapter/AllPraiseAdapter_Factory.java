/*
 * Dagger factory that builds a new AllPraiseAdapter on each get(). create() returns one shared,
 * stateless instance.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AllPraiseAdapter_Factory implements Factory<AllPraiseAdapter> {
  private static final AllPraiseAdapter_Factory INSTANCE = new AllPraiseAdapter_Factory();

  @Override
  public AllPraiseAdapter get() {
    return new AllPraiseAdapter();
  }

  public static Factory<AllPraiseAdapter> create() {
    return INSTANCE;
  }
}
