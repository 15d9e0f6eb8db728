/*
 * Dagger factory for CustomWhiteLoadMoreView: create() returns one shared, stateless factory, and
 * each get() call builds a new view with no arguments.
 */
package com.alnolio.pitaya.app.widget;

import dagger.internal.Factory;

public final class CustomWhiteLoadMoreView_Factory implements Factory<CustomWhiteLoadMoreView> {
  private static final CustomWhiteLoadMoreView_Factory INSTANCE = new CustomWhiteLoadMoreView_Factory();

  @Override
  public CustomWhiteLoadMoreView get() {
    return new CustomWhiteLoadMoreView();
  }

  public static Factory<CustomWhiteLoadMoreView> create() {
    return INSTANCE;
  }
}
