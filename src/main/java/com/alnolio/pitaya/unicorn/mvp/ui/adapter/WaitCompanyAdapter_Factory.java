/*
 * Provides WaitCompanyAdapter to Dagger. create returns one static factory, and get returns a new
 * adapter on each call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class WaitCompanyAdapter_Factory implements Factory<WaitCompanyAdapter> {
  private static final WaitCompanyAdapter_Factory INSTANCE = new WaitCompanyAdapter_Factory();

  @Override
  public WaitCompanyAdapter get() {
    return new WaitCompanyAdapter();
  }

  public static Factory<WaitCompanyAdapter> create() {
    return INSTANCE;
  }
}
