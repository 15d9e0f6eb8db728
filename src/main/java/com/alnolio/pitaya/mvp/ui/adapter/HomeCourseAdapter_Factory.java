/*
 * Dagger factory: create returns one shared factory instance, and each get call builds a new
 * HomeCourseAdapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HomeCourseAdapter_Factory implements Factory<HomeCourseAdapter> {
  private static final HomeCourseAdapter_Factory INSTANCE = new HomeCourseAdapter_Factory();

  @Override
  public HomeCourseAdapter get() {
    return new HomeCourseAdapter();
  }

  public static Factory<HomeCourseAdapter> create() {
    return INSTANCE;
  }
}
