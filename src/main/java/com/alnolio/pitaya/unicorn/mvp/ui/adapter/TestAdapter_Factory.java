/*
 * Supplies TestAdapter instances to Dagger through one shared factory; each get() returns a new
 * adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TestAdapter_Factory implements Factory<TestAdapter> {
  private static final TestAdapter_Factory INSTANCE = new TestAdapter_Factory();

  @Override
  public TestAdapter get() {
    return new TestAdapter();
  }

  public static Factory<TestAdapter> create() {
    return INSTANCE;
  }
}
