/*
 * Dagger factory for RecommandCourseAdapter. create() returns one shared stateless factory, and
 * every get() builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RecommandCourseAdapter_Factory implements Factory<RecommandCourseAdapter> {
  private static final RecommandCourseAdapter_Factory INSTANCE = new RecommandCourseAdapter_Factory();

  @Override
  public RecommandCourseAdapter get() {
    return new RecommandCourseAdapter();
  }

  public static Factory<RecommandCourseAdapter> create() {
    return INSTANCE;
  }
}
