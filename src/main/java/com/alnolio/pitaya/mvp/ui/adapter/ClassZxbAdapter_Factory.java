/*
 * Provides ClassZxbAdapter to Dagger. A single shared factory instance builds a new adapter on
 * every get().
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ClassZxbAdapter_Factory implements Factory<ClassZxbAdapter> {
  private static final ClassZxbAdapter_Factory INSTANCE = new ClassZxbAdapter_Factory();

  @Override
  public ClassZxbAdapter get() {
    return new ClassZxbAdapter();
  }

  public static Factory<ClassZxbAdapter> create() {
    return INSTANCE;
  }
}
