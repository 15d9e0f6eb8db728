/*
 * Provides PreviewCourseAdapter to Dagger through one shared, stateless factory instance, and
 * builds a new adapter on each get.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import dagger.internal.Factory;

public final class PreviewCourseAdapter_Factory implements Factory<PreviewCourseAdapter> {
  private static final PreviewCourseAdapter_Factory INSTANCE = new PreviewCourseAdapter_Factory();

  @Override
  public PreviewCourseAdapter get() {
    return new PreviewCourseAdapter();
  }

  public static Factory<PreviewCourseAdapter> create() {
    return INSTANCE;
  }
}
