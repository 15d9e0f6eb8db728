/*
 * Supplies MyNoteAdapter instances for injection. create returns one shared factory, and each get
 * call builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MyNoteAdapter_Factory implements Factory<MyNoteAdapter> {
  private static final MyNoteAdapter_Factory INSTANCE = new MyNoteAdapter_Factory();

  @Override
  public MyNoteAdapter get() {
    return new MyNoteAdapter();
  }

  public static Factory<MyNoteAdapter> create() {
    return INSTANCE;
  }
}
