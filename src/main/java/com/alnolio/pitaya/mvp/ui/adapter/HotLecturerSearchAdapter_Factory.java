/*
 * Supplies HotLecturerSearchAdapter for dependency injection: create() hands out one shared
 * stateless factory, and each get() call builds a fresh adapter with no arguments.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HotLecturerSearchAdapter_Factory implements Factory<HotLecturerSearchAdapter> {
  private static final HotLecturerSearchAdapter_Factory INSTANCE = new HotLecturerSearchAdapter_Factory();

  @Override
  public HotLecturerSearchAdapter get() {
    return new HotLecturerSearchAdapter();
  }

  public static Factory<HotLecturerSearchAdapter> create() {
    return INSTANCE;
  }
}
