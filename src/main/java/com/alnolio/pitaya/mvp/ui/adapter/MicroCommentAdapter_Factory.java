/*
 * Dagger factory that returns one shared, stateless instance. Each call to get() builds a fresh
 * MicroCommentAdapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MicroCommentAdapter_Factory implements Factory<MicroCommentAdapter> {
  private static final MicroCommentAdapter_Factory INSTANCE = new MicroCommentAdapter_Factory();

  @Override
  public MicroCommentAdapter get() {
    return new MicroCommentAdapter();
  }

  public static Factory<MicroCommentAdapter> create() {
    return INSTANCE;
  }
}
