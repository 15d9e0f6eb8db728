/*
 * Serves OrderDetailItemAdapter to injection. create returns a single shared factory object, and
 * every get call constructs a new adapter, which takes no dependencies.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class OrderDetailItemAdapter_Factory implements Factory<OrderDetailItemAdapter> {
  private static final OrderDetailItemAdapter_Factory INSTANCE = new OrderDetailItemAdapter_Factory();

  @Override
  public OrderDetailItemAdapter get() {
    return new OrderDetailItemAdapter();
  }

  public static Factory<OrderDetailItemAdapter> create() {
    return INSTANCE;
  }
}
