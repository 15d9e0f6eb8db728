/*
 * Dagger factory whose single shared instance builds a new ExcitingAdapter on every get() call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ExcitingAdapter_Factory implements Factory<ExcitingAdapter> {
  private static final ExcitingAdapter_Factory INSTANCE = new ExcitingAdapter_Factory();

  @Override
  public ExcitingAdapter get() {
    return new ExcitingAdapter();
  }

  public static Factory<ExcitingAdapter> create() {
    return INSTANCE;
  }
}
