/*
 * Dagger factory for GuessAdapter; nothing is injected, so one static factory returns a new
 * adapter from each get().
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class GuessAdapter_Factory implements Factory<GuessAdapter> {
  private static final GuessAdapter_Factory INSTANCE = new GuessAdapter_Factory();

  @Override
  public GuessAdapter get() {
    return new GuessAdapter();
  }

  public static Factory<GuessAdapter> create() {
    return INSTANCE;
  }
}
