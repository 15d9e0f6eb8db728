/*
 * Provides OrderItemAdapter to injection. create returns the one shared factory, and get builds a
 * new adapter each time.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class OrderItemAdapter_Factory implements Factory<OrderItemAdapter> {
  private static final OrderItemAdapter_Factory INSTANCE = new OrderItemAdapter_Factory();

  @Override
  public OrderItemAdapter get() {
    return new OrderItemAdapter();
  }

  public static Factory<OrderItemAdapter> create() {
    return INSTANCE;
  }
}
