/*
 * Hands out CouponSmallAdapter instances: create returns one shared factory, and each get call
 * builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CouponSmallAdapter_Factory implements Factory<CouponSmallAdapter> {
  private static final CouponSmallAdapter_Factory INSTANCE = new CouponSmallAdapter_Factory();

  @Override
  public CouponSmallAdapter get() {
    return new CouponSmallAdapter();
  }

  public static Factory<CouponSmallAdapter> create() {
    return INSTANCE;
  }

}
