/*
 * Supplies SourceListAdapter instances to Dagger: create() returns one shared factory, and each
 * get() builds a new adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SourceListAdapter_Factory implements Factory<SourceListAdapter> {
  private static final SourceListAdapter_Factory INSTANCE = new SourceListAdapter_Factory();

  @Override
  public SourceListAdapter get() {
    return new SourceListAdapter();
  }

  public static Factory<SourceListAdapter> create() {
    return INSTANCE;
  }
}
