/*
 * Supplies HitContract.View by asking HitModule for the view it was built with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HitModule_ProvideHitViewFactory implements Factory<HitContract.View> {
  private final HitModule module;

  public HitModule_ProvideHitViewFactory(HitModule module) {
    this.module = module;
  }

  /**
   * A null view fails here with NullPointerException instead of reaching the consumer.
   */
  @Override
  public HitContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHitView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HitContract.View> create(HitModule module) {
    return new HitModule_ProvideHitViewFactory(module);
  }

  /**
   * Direct module call with no null check.
   */
  public static HitContract.View proxyProvideHitView(HitModule instance) {
    return instance.provideHitView();
  }
}
