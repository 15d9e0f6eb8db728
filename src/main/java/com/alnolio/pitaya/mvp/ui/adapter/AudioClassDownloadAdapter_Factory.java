/*
 * Dagger factory that builds a new AudioClassDownloadAdapter on each get(). create() returns the
 * one shared instance, since the factory holds no state.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AudioClassDownloadAdapter_Factory implements Factory<AudioClassDownloadAdapter> {
  private static final AudioClassDownloadAdapter_Factory INSTANCE = new AudioClassDownloadAdapter_Factory();

  @Override
  public AudioClassDownloadAdapter get() {
    return new AudioClassDownloadAdapter();
  }

  public static Factory<AudioClassDownloadAdapter> create() {
    return INSTANCE;
  }
}
