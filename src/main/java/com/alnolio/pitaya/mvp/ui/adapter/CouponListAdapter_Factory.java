/*
 * Hands out CouponListAdapter instances: create returns one shared factory, and each get call
 * builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CouponListAdapter_Factory implements Factory<CouponListAdapter> {
  private static final CouponListAdapter_Factory INSTANCE = new CouponListAdapter_Factory();

  @Override
  public CouponListAdapter get() {
    return new CouponListAdapter();
  }

  public static Factory<CouponListAdapter> create() {
    return INSTANCE;
  }

}
