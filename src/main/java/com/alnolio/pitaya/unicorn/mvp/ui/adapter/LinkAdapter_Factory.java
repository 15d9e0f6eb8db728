/*
 * Dagger factory for LinkAdapter; create returns one shared factory, and get builds a fresh
 * adapter on each call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LinkAdapter_Factory implements Factory<LinkAdapter> {
  private static final LinkAdapter_Factory INSTANCE = new LinkAdapter_Factory();

  @Override
  public LinkAdapter get() {
    return new LinkAdapter();
  }

  public static Factory<LinkAdapter> create() {
    return INSTANCE;
  }
}
