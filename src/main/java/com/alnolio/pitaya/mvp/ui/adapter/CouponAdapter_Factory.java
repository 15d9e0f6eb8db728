/*
 * Hands out CouponAdapter instances: create returns one shared factory, and each get call builds a
 * new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CouponAdapter_Factory implements Factory<CouponAdapter> {
  private static final CouponAdapter_Factory INSTANCE = new CouponAdapter_Factory();

  @Override
  public CouponAdapter get() {
    return new CouponAdapter();
  }

  public static Factory<CouponAdapter> create() {
    return INSTANCE;
  }

}
