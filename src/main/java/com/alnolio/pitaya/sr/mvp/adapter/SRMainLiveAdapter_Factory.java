/*
 * Dagger factory for SRMainLiveAdapter. The adapter has no injected fields, so a single shared
 * factory instance simply calls the constructor on every get().
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SRMainLiveAdapter_Factory implements Factory<SRMainLiveAdapter> {
  private static final SRMainLiveAdapter_Factory INSTANCE = new SRMainLiveAdapter_Factory();

  @Override
  public SRMainLiveAdapter get() {
    return new SRMainLiveAdapter();
  }

  public static Factory<SRMainLiveAdapter> create() {
    return INSTANCE;
  }
}
