/*
 * Exposes CoopModule's stored view as a Factory for CoopContract.View, with a null check on each
 * get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoopModule_ProvideCoopViewFactory implements Factory<CoopContract.View> {
  private final CoopModule module;

  public CoopModule_ProvideCoopViewFactory(CoopModule module) {
    this.module = module;
  }

  @Override
  public CoopContract.View get() {
    // Throws NullPointerException when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideCoopView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoopContract.View> create(CoopModule module) {
    return new CoopModule_ProvideCoopViewFactory(module);
  }

  /**
   * Returns whatever the module holds, including null.
   */
  public static CoopContract.View proxyProvideCoopView(CoopModule instance) {
    return instance.provideCoopView();
  }
}
