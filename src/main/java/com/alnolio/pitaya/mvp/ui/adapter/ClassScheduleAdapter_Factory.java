/*
 * Supplies ClassScheduleAdapter to Dagger. create() returns one shared stateless factory, and each
 * get() builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ClassScheduleAdapter_Factory implements Factory<ClassScheduleAdapter> {
  private static final ClassScheduleAdapter_Factory INSTANCE = new ClassScheduleAdapter_Factory();

  @Override
  public ClassScheduleAdapter get() {
    return new ClassScheduleAdapter();
  }

  public static Factory<ClassScheduleAdapter> create() {
    return INSTANCE;
  }
}
