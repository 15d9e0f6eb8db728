/*
 * Dagger factory for DailyKnowledgeAdapter. One shared instance suffices because the adapter has
 * no dependencies, and each get() builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class DailyKnowledgeAdapter_Factory implements Factory<DailyKnowledgeAdapter> {
  private static final DailyKnowledgeAdapter_Factory INSTANCE = new DailyKnowledgeAdapter_Factory();

  @Override
  public DailyKnowledgeAdapter get() {
    return new DailyKnowledgeAdapter();
  }

  public static Factory<DailyKnowledgeAdapter> create() {
    return INSTANCE;
  }
}
