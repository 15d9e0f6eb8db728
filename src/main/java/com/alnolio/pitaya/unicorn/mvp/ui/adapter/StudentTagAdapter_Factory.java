/*
 * Supplies StudentTagAdapter instances to Dagger: create() returns one shared factory, and each
 * get() builds a new adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class StudentTagAdapter_Factory implements Factory<StudentTagAdapter> {
  private static final StudentTagAdapter_Factory INSTANCE = new StudentTagAdapter_Factory();

  @Override
  public StudentTagAdapter get() {
    return new StudentTagAdapter();
  }

  public static Factory<StudentTagAdapter> create() {
    return INSTANCE;
  }
}
