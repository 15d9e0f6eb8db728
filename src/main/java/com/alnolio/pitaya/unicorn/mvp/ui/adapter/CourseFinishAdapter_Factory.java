/*
 * Dagger factory for CourseFinishAdapter. The shared instance from create() builds a new adapter
 * on every get() call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CourseFinishAdapter_Factory implements Factory<CourseFinishAdapter> {
  private static final CourseFinishAdapter_Factory INSTANCE = new CourseFinishAdapter_Factory();

  @Override
  public CourseFinishAdapter get() {
    return new CourseFinishAdapter();
  }

  public static Factory<CourseFinishAdapter> create() {
    return INSTANCE;
  }
}
