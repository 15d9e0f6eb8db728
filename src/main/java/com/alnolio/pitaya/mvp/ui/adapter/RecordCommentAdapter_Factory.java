/*
 * Dagger factory for RecordCommentAdapter. INSTANCE is shared and stateless, and get() makes a new
 * adapter on each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RecordCommentAdapter_Factory implements Factory<RecordCommentAdapter> {
  private static final RecordCommentAdapter_Factory INSTANCE = new RecordCommentAdapter_Factory();

  @Override
  public RecordCommentAdapter get() {
    return new RecordCommentAdapter();
  }

  public static Factory<RecordCommentAdapter> create() {
    return INSTANCE;
  }
}
