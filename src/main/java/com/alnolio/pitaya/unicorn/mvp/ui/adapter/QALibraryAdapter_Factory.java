/*
 * Supplies QALibraryAdapter to Dagger through one shared factory instance; each get() builds a new
 * adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class QALibraryAdapter_Factory implements Factory<QALibraryAdapter> {
  private static final QALibraryAdapter_Factory INSTANCE = new QALibraryAdapter_Factory();

  @Override
  public QALibraryAdapter get() {
    return new QALibraryAdapter();
  }

  public static Factory<QALibraryAdapter> create() {
    return INSTANCE;
  }
}
