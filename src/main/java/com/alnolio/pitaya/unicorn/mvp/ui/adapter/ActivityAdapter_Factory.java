/*
 * Dagger factory for ActivityAdapter: create returns one shared stateless factory from a holder
 * class, and each get builds a fresh adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ActivityAdapter_Factory implements Factory<ActivityAdapter> {
  @Override
  public ActivityAdapter get() {
    return new ActivityAdapter();
  }

  public static Factory<ActivityAdapter> create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final ActivityAdapter_Factory INSTANCE = new ActivityAdapter_Factory();
  }
}
