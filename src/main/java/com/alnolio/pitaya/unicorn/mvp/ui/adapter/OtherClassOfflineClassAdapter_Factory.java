/*
 * Dagger factory for OtherClassOfflineClassAdapter: get() returns a new adapter per call, and
 * create() always returns the same static factory.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class OtherClassOfflineClassAdapter_Factory implements Factory<OtherClassOfflineClassAdapter> {
  private static final OtherClassOfflineClassAdapter_Factory INSTANCE = new OtherClassOfflineClassAdapter_Factory();

  @Override
  public OtherClassOfflineClassAdapter get() {
    return new OtherClassOfflineClassAdapter();
  }

  public static Factory<OtherClassOfflineClassAdapter> create() {
    return INSTANCE;
  }
}
