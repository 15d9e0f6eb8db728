/*
 * Hands out CourseAdapter instances: create returns one shared factory, and each get call builds a
 * new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CourseAdapter_Factory implements Factory<CourseAdapter> {
  private static final CourseAdapter_Factory INSTANCE = new CourseAdapter_Factory();

  @Override
  public CourseAdapter get() {
    return new CourseAdapter();
  }

  public static Factory<CourseAdapter> create() {
    return INSTANCE;
  }

}
