/*
 * Dagger factory whose get returns a new MyCollectAdapter on each call, while create hands out one
 * shared, stateless factory instance.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MyCollectAdapter_Factory implements Factory<MyCollectAdapter> {
  private static final MyCollectAdapter_Factory INSTANCE = new MyCollectAdapter_Factory();

  @Override
  public MyCollectAdapter get() {
    return new MyCollectAdapter();
  }

  public static Factory<MyCollectAdapter> create() {
    return INSTANCE;
  }
}
