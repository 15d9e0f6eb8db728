/*
 * Hands out one shared factory from create(); every get() builds a fresh ExperienceQuestionAdapter
 * with no further injection.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ExperienceQuestionAdapter_Factory implements Factory<ExperienceQuestionAdapter> {
  private static final ExperienceQuestionAdapter_Factory INSTANCE =
      new ExperienceQuestionAdapter_Factory();

  @Override
  public ExperienceQuestionAdapter get() {
    return new ExperienceQuestionAdapter();
  }

  public static Factory<ExperienceQuestionAdapter> create() {
    return INSTANCE;
  }
}
