/*
 * Dagger factory for SelectTypeAdapter. The adapter has no injected fields, so one shared factory
 * instance calls the constructor on every get().
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectTypeAdapter_Factory implements Factory<SelectTypeAdapter> {
  private static final SelectTypeAdapter_Factory INSTANCE = new SelectTypeAdapter_Factory();

  @Override
  public SelectTypeAdapter get() {
    return new SelectTypeAdapter();
  }

  public static Factory<SelectTypeAdapter> create() {
    return INSTANCE;
  }
}
