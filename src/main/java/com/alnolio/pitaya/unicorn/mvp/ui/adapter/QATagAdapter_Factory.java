/*
 * The adapter has no dependencies, so one shared factory object serves every request; get still
 * builds a new adapter each time.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class QATagAdapter_Factory implements Factory<QATagAdapter> {
  private static final QATagAdapter_Factory INSTANCE = new QATagAdapter_Factory();

  @Override
  public QATagAdapter get() {
    return new QATagAdapter();
  }

  public static Factory<QATagAdapter> create() {
    return INSTANCE;
  }
}
