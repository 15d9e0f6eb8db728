/*
 * Dagger factory that returns the View held by an AllRankModule, failing on null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllRankModule_ProvideAllRankViewFactory implements Factory<AllRankContract.View> {
  private final AllRankModule module;

  public AllRankModule_ProvideAllRankViewFactory(AllRankModule module) {
    this.module = module;
  }

  /**
   * Returns the same stored view each time. A module built with null makes this throw
   * NullPointerException.
   */
  @Override
  public AllRankContract.View get() {
      return Preconditions.checkNotNull(module.provideAllRankView(), "Cannot return null from a non-@Nullable @Provides method");
 }

  public static Factory<AllRankContract.View> create(AllRankModule module) {
    return new AllRankModule_ProvideAllRankViewFactory(module);
  }

  /**
   * Direct module call with no null check.
   */
  public static AllRankContract.View proxyProvideAllRankView(AllRankModule instance) {
    return instance.provideAllRankView();
  }
}
