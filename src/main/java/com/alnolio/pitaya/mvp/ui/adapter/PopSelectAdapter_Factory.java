/*
 * Provides PopSelectAdapter for injection. create() returns the one shared factory, and get()
 * builds a new adapter on each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PopSelectAdapter_Factory implements Factory<PopSelectAdapter> {
  private static final PopSelectAdapter_Factory INSTANCE = new PopSelectAdapter_Factory();

  @Override
  public PopSelectAdapter get() {
    return new PopSelectAdapter();
  }

  public static Factory<PopSelectAdapter> create() {
    return INSTANCE;
  }
}
