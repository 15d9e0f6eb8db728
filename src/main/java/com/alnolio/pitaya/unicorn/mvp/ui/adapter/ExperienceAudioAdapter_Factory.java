/*
 * Returns one shared factory from create(); each get() call builds a new ExperienceAudioAdapter
 * and injects nothing into it afterward.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ExperienceAudioAdapter_Factory implements Factory<ExperienceAudioAdapter> {
  private static final ExperienceAudioAdapter_Factory INSTANCE =
      new ExperienceAudioAdapter_Factory();

  @Override
  public ExperienceAudioAdapter get() {
    return new ExperienceAudioAdapter();
  }

  public static Factory<ExperienceAudioAdapter> create() {
    return INSTANCE;
  }
}
