/*
 * Dagger factory that returns one shared, stateless instance. Each call to get() builds a new
 * MineCourseSearchCourseAdapter, without applying the activity scope itself.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MineCourseSearchCourseAdapter_Factory implements Factory<MineCourseSearchCourseAdapter> {
  private static final MineCourseSearchCourseAdapter_Factory INSTANCE = new MineCourseSearchCourseAdapter_Factory();

  @Override
  public MineCourseSearchCourseAdapter get() {
    return new MineCourseSearchCourseAdapter();
  }

  public static Factory<MineCourseSearchCourseAdapter> create() {
    return INSTANCE;
  }
}
