package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Stateless factory. One shared instance, and a new adapter from each get().
 */
public final class StudyRankAdapter_Factory implements Factory<StudyRankAdapter> {
  private static final StudyRankAdapter_Factory INSTANCE = new StudyRankAdapter_Factory();

  @Override
  public StudyRankAdapter get() {
    return new StudyRankAdapter();
  }

  public static Factory<StudyRankAdapter> create() {
    return INSTANCE;
  }
}
