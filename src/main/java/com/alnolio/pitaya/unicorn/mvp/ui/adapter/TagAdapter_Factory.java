/*
 * Supplies TagAdapter instances to Dagger through one shared factory that builds a new adapter per
 * get().
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TagAdapter_Factory implements Factory<TagAdapter> {
  private static final TagAdapter_Factory INSTANCE = new TagAdapter_Factory();

  @Override
  public TagAdapter get() {
    return new TagAdapter();
  }

  public static Factory<TagAdapter> create() {
    return INSTANCE;
  }
}
