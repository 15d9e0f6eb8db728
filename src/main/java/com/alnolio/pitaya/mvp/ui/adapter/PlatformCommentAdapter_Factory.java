/*
 * Supplies PlatformCommentAdapter for injection. get() builds a new adapter on every call, and
 * create() hands out one shared, stateless factory.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PlatformCommentAdapter_Factory implements Factory<PlatformCommentAdapter> {
  private static final PlatformCommentAdapter_Factory INSTANCE = new PlatformCommentAdapter_Factory();

  @Override
  public PlatformCommentAdapter get() {
    return new PlatformCommentAdapter();
  }

  public static Factory<PlatformCommentAdapter> create() {
    return INSTANCE;
  }
}
