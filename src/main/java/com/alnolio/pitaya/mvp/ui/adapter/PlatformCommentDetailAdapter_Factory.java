/*
 * Supplies PlatformCommentDetailAdapter for injection. get() creates a new adapter each time, and
 * create() returns one shared factory instance, since the factory keeps no state.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PlatformCommentDetailAdapter_Factory implements Factory<PlatformCommentDetailAdapter> {

  private static final PlatformCommentDetailAdapter_Factory INSTANCE = new PlatformCommentDetailAdapter_Factory();

  @Override
  public PlatformCommentDetailAdapter get() {
    return new PlatformCommentDetailAdapter();
  }

  public static Factory<PlatformCommentDetailAdapter> create() {
    return INSTANCE;
  }
}
