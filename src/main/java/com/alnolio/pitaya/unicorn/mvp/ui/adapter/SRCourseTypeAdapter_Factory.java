/*
 * Supplies `SRCourseTypeAdapter` to Dagger, building a fresh adapter on each `get` through the
 * no-argument constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public  final class SRCourseTypeAdapter_Factory implements Factory<SRCourseTypeAdapter> {
  /**
   * One stateless factory is shared, because the constructor needs no dependencies.
   */
  private static final SRCourseTypeAdapter_Factory INSTANCE = new SRCourseTypeAdapter_Factory();

  @Override
  public SRCourseTypeAdapter get() {
    return new SRCourseTypeAdapter();
  }

  public static Factory<SRCourseTypeAdapter> create() {
    return INSTANCE;
  }
}
