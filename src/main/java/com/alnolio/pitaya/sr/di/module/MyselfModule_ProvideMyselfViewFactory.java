/*
 * Dagger factory that returns the MyselfContract.View stored in a MyselfModule. get() re-reads it
 * from the module on each call and throws NullPointerException if it is null, while
 * proxyProvideMyselfView returns it unchecked.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.MyselfContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyselfModule_ProvideMyselfViewFactory implements Factory<MyselfContract.View> {
  private final MyselfModule module;

  public MyselfModule_ProvideMyselfViewFactory(MyselfModule module) {
    this.module = module;
  }

  @Override
  public MyselfContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyselfView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyselfContract.View> create(MyselfModule module) {
    return new MyselfModule_ProvideMyselfViewFactory(module);
  }

  /** Proxies {@link MyselfModule#provideMyselfView()}. */
  public static MyselfContract.View proxyProvideMyselfView(MyselfModule instance) {
    // Same lookup as get() without the null check.
    return instance.provideMyselfView();
  }
}
