/*
 * Dagger factory that returns the View held by an AllOrderModule, failing on null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllOrderModule_ProvideAllOrderViewFactory implements Factory<AllOrderContract.View> {
  private final AllOrderModule module;

  public AllOrderModule_ProvideAllOrderViewFactory(AllOrderModule module) {
    this.module = module;
  }

  /**
   * Returns the same object each call. A module constructed with null makes this throw
   * NullPointerException.
   */
  @Override
  public AllOrderContract.View get() {
      return Preconditions.checkNotNull(module.provideAllOrderView(), "Cannot return null from a non-@Nullable @Provides method");
 }

  public static Factory<AllOrderContract.View> create(AllOrderModule module) {
    return new AllOrderModule_ProvideAllOrderViewFactory(module);
  }

  /**
   * Direct module call with no null check.
   */
  public static AllOrderContract.View proxyProvideAllOrderView(AllOrderModule instance) {
    return instance.provideAllOrderView();
  }
}
