/*
 * Provides LessonAdapter for injection; create() returns one shared factory, and each get() builds
 * a new adapter with no arguments.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LessonAdapter_Factory implements Factory<LessonAdapter> {
  private static final LessonAdapter_Factory INSTANCE = new LessonAdapter_Factory();

  @Override
  public LessonAdapter get() {
    return new LessonAdapter();
  }

  public static Factory<LessonAdapter> create() {
    return INSTANCE;
  }
}
