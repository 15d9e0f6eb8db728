/*
 * Dagger factory whose get() builds a new SecKillItemAdapter on every call; create() always
 * returns the one shared factory instance.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SecKillItemAdapter_Factory implements Factory<SecKillItemAdapter> {
  private static final SecKillItemAdapter_Factory INSTANCE = new SecKillItemAdapter_Factory();

  @Override
  public SecKillItemAdapter get() {
    return new SecKillItemAdapter();
  }

  public static Factory<SecKillItemAdapter> create() {
    return INSTANCE;
  }
}
