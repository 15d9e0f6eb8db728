/*
 * Gives Dagger ColumnDownloadMoreAdapter instances. create() returns one shared factory, and get()
 * makes a new adapter each time it is called.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ColumnDownloadMoreAdapter_Factory
    implements Factory<ColumnDownloadMoreAdapter> {
  private static final ColumnDownloadMoreAdapter_Factory INSTANCE = new ColumnDownloadMoreAdapter_Factory();

  @Override
  public ColumnDownloadMoreAdapter get() {
    return new ColumnDownloadMoreAdapter();
  }

  public static Factory<ColumnDownloadMoreAdapter> create() {
    return INSTANCE;
  }
}
