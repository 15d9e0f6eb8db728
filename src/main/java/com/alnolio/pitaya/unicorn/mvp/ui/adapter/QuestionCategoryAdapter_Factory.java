/*
 * The category adapter has no dependencies, so create always hands back one shared factory object,
 * and each get still returns a new adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class QuestionCategoryAdapter_Factory implements Factory<QuestionCategoryAdapter> {
  private static final QuestionCategoryAdapter_Factory INSTANCE = new QuestionCategoryAdapter_Factory();

  @Override
  public QuestionCategoryAdapter get() {
    return new QuestionCategoryAdapter();
  }

  public static Factory<QuestionCategoryAdapter> create() {
    return INSTANCE;
  }
}
