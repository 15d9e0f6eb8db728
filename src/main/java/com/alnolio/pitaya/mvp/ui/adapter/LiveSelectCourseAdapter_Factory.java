/*
 * Dagger factory that returns one shared, stateless instance. Each call to get() builds a fresh
 * LiveSelectCourseAdapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LiveSelectCourseAdapter_Factory implements Factory<LiveSelectCourseAdapter> {
  private static final LiveSelectCourseAdapter_Factory INSTANCE = new LiveSelectCourseAdapter_Factory();

  @Override
  public LiveSelectCourseAdapter get() {
    return new LiveSelectCourseAdapter();
  }

  public static Factory<LiveSelectCourseAdapter> create() {
    return INSTANCE;
  }
}
