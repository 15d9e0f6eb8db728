/*
 * Provides LiveMessageAdapter for injection; create() returns one shared stateless factory and
 * each get() constructs a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LiveMessageAdapter_Factory implements Factory<LiveMessageAdapter> {
  private static final LiveMessageAdapter_Factory INSTANCE = new LiveMessageAdapter_Factory();

  @Override
  public LiveMessageAdapter get() {
    return new LiveMessageAdapter();
  }

  public static Factory<LiveMessageAdapter> create() {
    return INSTANCE;
  }
}
