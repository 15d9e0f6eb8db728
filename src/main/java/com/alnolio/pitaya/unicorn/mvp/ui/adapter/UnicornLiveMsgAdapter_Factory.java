/*
 * Supplies UnicornLiveMsgAdapter to Dagger. create returns one shared static factory, and get
 * builds a new adapter on each call with nothing to inject.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class UnicornLiveMsgAdapter_Factory implements Factory<UnicornLiveMsgAdapter> {
  private static final UnicornLiveMsgAdapter_Factory INSTANCE = new UnicornLiveMsgAdapter_Factory();

  @Override
  public UnicornLiveMsgAdapter get() {
    return new UnicornLiveMsgAdapter();
  }

  public static Factory<UnicornLiveMsgAdapter> create() {
    return INSTANCE;
  }
}
