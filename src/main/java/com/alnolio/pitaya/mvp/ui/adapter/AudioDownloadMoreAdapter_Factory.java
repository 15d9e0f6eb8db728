/*
 * Dagger factory that builds a new AudioDownloadMoreAdapter on each get(). create() returns the
 * one shared instance, since the factory holds no state.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AudioDownloadMoreAdapter_Factory implements Factory<AudioDownloadMoreAdapter> {
  private static final AudioDownloadMoreAdapter_Factory INSTANCE = new AudioDownloadMoreAdapter_Factory();

  @Override
  public AudioDownloadMoreAdapter get() {
    return new AudioDownloadMoreAdapter();
  }

  public static Factory<AudioDownloadMoreAdapter> create() {
    return INSTANCE;
  }
}
