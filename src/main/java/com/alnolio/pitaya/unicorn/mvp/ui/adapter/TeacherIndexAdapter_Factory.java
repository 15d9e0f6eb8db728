/*
 * Supplies TeacherIndexAdapter instances to Dagger: create() returns one shared factory, and each
 * get() builds a new adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TeacherIndexAdapter_Factory implements Factory<TeacherIndexAdapter> {
  private static final TeacherIndexAdapter_Factory INSTANCE = new TeacherIndexAdapter_Factory();

  @Override
  public TeacherIndexAdapter get() {
    return new TeacherIndexAdapter();
  }

  public static Factory<TeacherIndexAdapter> create() {
    return INSTANCE;
  }
}
