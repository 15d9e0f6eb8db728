/*
 * Dagger factory for the course list adapter: create returns one shared instance, and each get
 * builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CourseListAdapter_Factory implements Factory<CourseListAdapter> {
  private static final CourseListAdapter_Factory INSTANCE = new CourseListAdapter_Factory();

  @Override
  public CourseListAdapter get() {
    return new CourseListAdapter();
  }

  public static Factory<CourseListAdapter> create() {
    return INSTANCE;
  }
}
