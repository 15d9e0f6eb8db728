/*
 * Supplies `SRRunListAdapter` to Dagger through one shared, stateless factory whose `get` always
 * creates a new adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SRRunListAdapter_Factory implements Factory<SRRunListAdapter> {
  private static final SRRunListAdapter_Factory INSTANCE = new SRRunListAdapter_Factory();

  @Override
  public SRRunListAdapter get() {
    return new SRRunListAdapter();
  }

  public static Factory<SRRunListAdapter> create() {
    return INSTANCE;
  }
}
