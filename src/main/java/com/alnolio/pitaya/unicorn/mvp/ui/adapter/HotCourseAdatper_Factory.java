/*
 * Dagger factory for HotCourseAdatper; create returns one shared factory, and each get call builds
 * a new adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HotCourseAdatper_Factory implements Factory<HotCourseAdatper> {
  private static final HotCourseAdatper_Factory INSTANCE = new HotCourseAdatper_Factory();

  @Override
  public HotCourseAdatper get() {
    return new HotCourseAdatper();
  }

  public static Factory<HotCourseAdatper> create() {
    return INSTANCE;
  }
}
