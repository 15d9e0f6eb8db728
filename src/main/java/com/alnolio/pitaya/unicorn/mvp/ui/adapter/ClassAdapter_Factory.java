/*
 * Dagger factory whose single shared instance, returned by create(), builds a new ClassAdapter on
 * every get().
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ClassAdapter_Factory implements Factory<ClassAdapter> {
  private static final ClassAdapter_Factory INSTANCE = new ClassAdapter_Factory();

  @Override
  public ClassAdapter get() {
    return new ClassAdapter();
  }

  public static Factory<ClassAdapter> create() {
    return INSTANCE;
  }
}
