/*
 * Dagger factory for RetrainHistoryListAdapter. One stateless INSTANCE is shared through create(),
 * and get() builds a fresh adapter on every call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RetrainHistoryListAdapter_Factory implements Factory<RetrainHistoryListAdapter> {
  private static final RetrainHistoryListAdapter_Factory INSTANCE = new RetrainHistoryListAdapter_Factory();

  @Override
  public RetrainHistoryListAdapter get() {
    return new RetrainHistoryListAdapter();
  }

  public static Factory<RetrainHistoryListAdapter> create() {
    return INSTANCE;
  }
}
