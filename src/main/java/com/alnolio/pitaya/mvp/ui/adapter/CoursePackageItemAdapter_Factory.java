/*
 * Dagger factory for the bundle item adapter: create returns one shared instance, and each get
 * call builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CoursePackageItemAdapter_Factory implements Factory<CoursePackageItemAdapter> {
  private static final CoursePackageItemAdapter_Factory INSTANCE = new CoursePackageItemAdapter_Factory();

  @Override
  public CoursePackageItemAdapter get() {
    return new CoursePackageItemAdapter();
  }

  public static Factory<CoursePackageItemAdapter> create() {
    return INSTANCE;
  }
}
