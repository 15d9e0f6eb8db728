/*
 * Supplies QAItemAdapter to Dagger through one shared factory instance; each get() builds a new
 * adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class QAItemAdapter_Factory implements Factory<QAItemAdapter> {
  private static final QAItemAdapter_Factory INSTANCE = new QAItemAdapter_Factory();

  @Override
  public QAItemAdapter get() {
    return new QAItemAdapter();
  }

  public static Factory<QAItemAdapter> create() {
    return INSTANCE;
  }
}
