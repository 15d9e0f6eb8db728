/*
 * Dagger factory for PPTListAdapter: each get() makes a new adapter, and create() returns one
 * shared factory.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PPTListAdapter_Factory implements Factory<PPTListAdapter> {
  private static final PPTListAdapter_Factory INSTANCE = new PPTListAdapter_Factory();

  @Override
  public PPTListAdapter get() {
    return new PPTListAdapter();
  }

  public static Factory<PPTListAdapter> create() {
    return INSTANCE;
  }
}
