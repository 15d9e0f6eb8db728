/*
 * Returns one shared factory from create(); each get() builds a new HomeTestAdapter with no
 * injected members.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HomeTestAdapter_Factory implements Factory<HomeTestAdapter> {
  private static final HomeTestAdapter_Factory INSTANCE = new HomeTestAdapter_Factory();

  @Override
  public HomeTestAdapter get() {
    return new HomeTestAdapter();
  }

  public static Factory<HomeTestAdapter> create() {
    return INSTANCE;
  }
}
