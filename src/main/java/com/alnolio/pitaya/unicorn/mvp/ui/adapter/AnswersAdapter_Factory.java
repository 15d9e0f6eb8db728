/*
 * Dagger factory for AnswersAdapter; create returns a single stateless factory held in a holder
 * class, and get constructs a new adapter on each call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AnswersAdapter_Factory implements Factory<AnswersAdapter> {
  @Override
  public AnswersAdapter get() {
    return new AnswersAdapter();
  }

  public static Factory<AnswersAdapter> create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final AnswersAdapter_Factory INSTANCE = new AnswersAdapter_Factory();
  }
}
