/*
 * Provides RechrageRecordAdapter for injection. create() returns the shared factory, and get()
 * builds a new adapter each time.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RechrageRecordAdapter_Factory implements Factory<RechrageRecordAdapter> {
  private static final RechrageRecordAdapter_Factory INSTANCE = new RechrageRecordAdapter_Factory();

  @Override
  public RechrageRecordAdapter get() {
    return new RechrageRecordAdapter();
  }

  public static Factory<RechrageRecordAdapter> create() {
    return INSTANCE;
  }
}
