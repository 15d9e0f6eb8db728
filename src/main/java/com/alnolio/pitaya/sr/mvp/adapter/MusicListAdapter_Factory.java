/*
 * Lets Dagger obtain MusicListAdapter through a single shared factory; each get call constructs a
 * new adapter with no dependencies.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import dagger.internal.Factory;

public final class MusicListAdapter_Factory implements Factory<MusicListAdapter> {
  private static final MusicListAdapter_Factory INSTANCE = new MusicListAdapter_Factory();

  @Override
  public MusicListAdapter get() {
    return new MusicListAdapter();
  }

  public static Factory<MusicListAdapter> create() {
    return INSTANCE;
  }
}
