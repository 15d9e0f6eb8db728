/*
 * Dagger factory for the category adapter: create returns one shared instance, and each get builds
 * a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CourseKindAdapter_Factory implements Factory<CourseKindAdapter> {
  private static final CourseKindAdapter_Factory INSTANCE = new CourseKindAdapter_Factory();

  @Override
  public CourseKindAdapter get() {
    return new CourseKindAdapter();
  }

  public static Factory<CourseKindAdapter> create() {
    return INSTANCE;
  }
}
