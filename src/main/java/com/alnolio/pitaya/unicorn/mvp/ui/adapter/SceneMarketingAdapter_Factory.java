/*
 * Supplies `SceneMarketingAdapter` to Dagger, returning a new adapter from each `get` and one
 * shared factory from `create`.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SceneMarketingAdapter_Factory implements Factory<SceneMarketingAdapter> {
  private static final SceneMarketingAdapter_Factory INSTANCE = new SceneMarketingAdapter_Factory();

  @Override
  public SceneMarketingAdapter get() {
    return new SceneMarketingAdapter();
  }

  public static Factory<SceneMarketingAdapter> create() {
    return INSTANCE;
  }
}
