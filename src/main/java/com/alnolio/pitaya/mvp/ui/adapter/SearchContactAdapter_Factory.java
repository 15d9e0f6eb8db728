/*
 * Dagger factory for SearchContactAdapter. create() returns the shared stateless INSTANCE, and
 * each get() yields a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SearchContactAdapter_Factory implements Factory<SearchContactAdapter> {
  private static final SearchContactAdapter_Factory INSTANCE = new SearchContactAdapter_Factory();

  @Override
  public SearchContactAdapter get() {
    return new SearchContactAdapter();
  }

  public static Factory<SearchContactAdapter> create() {
    return INSTANCE;
  }
}
