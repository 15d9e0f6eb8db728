/*
 * Dagger factory whose get() creates a new SelectInterestAdapter each time; create() returns a
 * single shared factory.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SelectInterestAdapter_Factory implements Factory<SelectInterestAdapter> {
  private static final SelectInterestAdapter_Factory INSTANCE = new SelectInterestAdapter_Factory();

  @Override
  public SelectInterestAdapter get() {
    return new SelectInterestAdapter();
  }

  public static Factory<SelectInterestAdapter> create() {
    return INSTANCE;
  }
}
