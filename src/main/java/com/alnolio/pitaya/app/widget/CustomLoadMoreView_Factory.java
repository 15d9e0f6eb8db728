/*
 * Dagger factory for CustomLoadMoreView: create() returns one shared, stateless factory, and each
 * get() builds a new view with no arguments.
 */
package com.alnolio.pitaya.app.widget;

import dagger.internal.Factory;

public final class CustomLoadMoreView_Factory implements Factory<CustomLoadMoreView> {
  private static final CustomLoadMoreView_Factory INSTANCE = new CustomLoadMoreView_Factory();

  @Override
  public CustomLoadMoreView get() {
    return new CustomLoadMoreView();
  }

  public static Factory<CustomLoadMoreView> create() {
    return INSTANCE;
  }
}
