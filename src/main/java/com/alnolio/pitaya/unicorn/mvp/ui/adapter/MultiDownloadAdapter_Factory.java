/*
 * Dagger factory whose single static instance, returned by create(), builds a new
 * MultiDownloadAdapter on every get().
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MultiDownloadAdapter_Factory implements Factory<MultiDownloadAdapter> {
  private static final MultiDownloadAdapter_Factory INSTANCE = new MultiDownloadAdapter_Factory();

  @Override
  public MultiDownloadAdapter get() {
    return new MultiDownloadAdapter();
  }

  public static Factory<MultiDownloadAdapter> create() {
    return INSTANCE;
  }
}
