/*
 * Hands out CourseAudioAdapter instances: create returns one shared factory, and each get call
 * builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CourseAudioAdapter_Factory implements Factory<CourseAudioAdapter> {
  private static final CourseAudioAdapter_Factory INSTANCE = new CourseAudioAdapter_Factory();

  @Override
  public CourseAudioAdapter get() {
    return new CourseAudioAdapter();
  }

  public static Factory<CourseAudioAdapter> create() {
    return INSTANCE;
  }

}
