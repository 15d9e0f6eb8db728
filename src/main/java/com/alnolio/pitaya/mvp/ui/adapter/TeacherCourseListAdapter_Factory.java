/*
 * Dagger factory for TeacherCourseListAdapter; one stateless static instance serves every request,
 * and each get builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * 描    述   : 讲师课程adapter
 */

public final class TeacherCourseListAdapter_Factory implements Factory<TeacherCourseListAdapter> {
  private static final TeacherCourseListAdapter_Factory INSTANCE =
      new TeacherCourseListAdapter_Factory();

  @Override
  public TeacherCourseListAdapter get() {
    return new TeacherCourseListAdapter();
  }

  public static Factory<TeacherCourseListAdapter> create() {
    return INSTANCE;
  }
}
