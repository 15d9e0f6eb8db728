/*
 * Provides PromoteAdapter for injection. get() creates a new adapter, and create() returns the
 * single shared factory.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PromoteAdapter_Factory implements Factory<PromoteAdapter> {
  private static final PromoteAdapter_Factory INSTANCE = new PromoteAdapter_Factory();

  @Override
  public PromoteAdapter get() {
    return new PromoteAdapter();
  }

  public static Factory<PromoteAdapter> create() {
    return INSTANCE;
  }
}
