/*
 * The adapter needs nothing injected, so one shared factory object is returned by create, while
 * get builds a new adapter per call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class QuestionAdapter_Factory implements Factory<QuestionAdapter> {
  private static final QuestionAdapter_Factory INSTANCE = new QuestionAdapter_Factory();

  @Override
  public QuestionAdapter get() {
    return new QuestionAdapter();
  }

  public static Factory<QuestionAdapter> create() {
    return INSTANCE;
  }
}
