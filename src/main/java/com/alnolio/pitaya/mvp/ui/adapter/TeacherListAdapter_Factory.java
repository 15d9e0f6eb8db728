/*
 * Dagger factory for TeacherListAdapter; the single static instance holds no state, and each get
 * builds a fresh adapter with the no-argument constructor.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * 描    述   : 首页讲师adapter
 */

public final class TeacherListAdapter_Factory implements Factory<TeacherListAdapter> {
  private static final TeacherListAdapter_Factory INSTANCE = new TeacherListAdapter_Factory();

  @Override
  public TeacherListAdapter get() {
    return new TeacherListAdapter();
  }

  public static Factory<TeacherListAdapter> create() {
    return INSTANCE;
  }
}
