/*
 * Gives Dagger a single shared factory for PreviewTestAdapter; each get call returns a newly
 * constructed adapter.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import dagger.internal.Factory;

public final class PreviewTestAdapter_Factory implements Factory<PreviewTestAdapter> {
  private static final PreviewTestAdapter_Factory INSTANCE = new PreviewTestAdapter_Factory();

  @Override
  public PreviewTestAdapter get() {
    return new PreviewTestAdapter();
  }

  public static Factory<PreviewTestAdapter> create() {
    return INSTANCE;
  }
}
