/*
 * Dagger factory for CourseTypeAdapter. create() always returns the static instance, and get()
 * makes a new adapter each call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CourseTypeAdapter_Factory implements Factory<CourseTypeAdapter> {
  private static final CourseTypeAdapter_Factory INSTANCE = new CourseTypeAdapter_Factory();

  @Override
  public CourseTypeAdapter get() {
    return new CourseTypeAdapter();
  }

  public static Factory<CourseTypeAdapter> create() {
    return INSTANCE;
  }
}
