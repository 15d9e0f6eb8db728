/*
 * Dagger factory for RecordReviewAdapter. create() gives the shared stateless INSTANCE, and get()
 * constructs a new adapter each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RecordReviewAdapter_Factory implements Factory<RecordReviewAdapter> {
  private static final RecordReviewAdapter_Factory INSTANCE = new RecordReviewAdapter_Factory();

  @Override
  public RecordReviewAdapter get() {
    return new RecordReviewAdapter();
  }

  public static Factory<RecordReviewAdapter> create() {
    return INSTANCE;
  }
}
