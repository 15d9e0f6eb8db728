/*
 * Dagger factory for TeacherItemAdapter; one stateless instance is shared, and each get returns a
 * new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TeacherItemAdapter_Factory implements Factory<TeacherItemAdapter> {
  private static final TeacherItemAdapter_Factory INSTANCE = new TeacherItemAdapter_Factory();

  @Override
  public TeacherItemAdapter get() {
    return new TeacherItemAdapter();
  }

  public static Factory<TeacherItemAdapter> create() {
    return INSTANCE;
  }
}
