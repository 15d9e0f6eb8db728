/*
 * Dagger factory for RecordCommentDetailAdapter. create() shares one stateless INSTANCE, and get()
 * returns a newly constructed adapter every time.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RecordCommentDetailAdapter_Factory implements Factory<RecordCommentDetailAdapter> {
  private static final RecordCommentDetailAdapter_Factory INSTANCE = new RecordCommentDetailAdapter_Factory();

  @Override
  public RecordCommentDetailAdapter get() {
    return new RecordCommentDetailAdapter();
  }

  public static Factory<RecordCommentDetailAdapter> create() {
    return INSTANCE;
  }
}
