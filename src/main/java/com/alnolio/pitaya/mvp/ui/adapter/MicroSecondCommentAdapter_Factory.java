/*
 * Dagger factory that returns one shared, stateless instance. Each call to get() builds a new
 * MicroSecondCommentAdapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MicroSecondCommentAdapter_Factory implements Factory<MicroSecondCommentAdapter> {
  private static final MicroSecondCommentAdapter_Factory INSTANCE = new MicroSecondCommentAdapter_Factory();

  @Override
  public MicroSecondCommentAdapter get() {
    return new MicroSecondCommentAdapter();
  }

  public static Factory<MicroSecondCommentAdapter> create() {
    return INSTANCE;
  }
}
