/*
 * Provides LiveRecommandCourseAdapter for injection; create() returns one shared stateless
 * factory, and each get() builds a new adapter with no arguments.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LiveRecommandCourseAdapter_Factory implements Factory<LiveRecommandCourseAdapter> {
  private static final LiveRecommandCourseAdapter_Factory INSTANCE = new LiveRecommandCourseAdapter_Factory();

  @Override
  public LiveRecommandCourseAdapter get() {
    return new LiveRecommandCourseAdapter();
  }

  public static Factory<LiveRecommandCourseAdapter> create() {
    return INSTANCE;
  }
}
