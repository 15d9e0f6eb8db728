/*
 * Supplies QaAskImgAdapter to Dagger from one shared factory instance; each get call constructs a
 * new adapter.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import dagger.internal.Factory;

public final class QaAskImgAdapter_Factory implements Factory<QaAskImgAdapter> {
  private static final QaAskImgAdapter_Factory INSTANCE = new QaAskImgAdapter_Factory();

  @Override
  public QaAskImgAdapter get() {
    return new QaAskImgAdapter();
  }

  public static Factory<QaAskImgAdapter> create() {
    return INSTANCE;
  }
}
