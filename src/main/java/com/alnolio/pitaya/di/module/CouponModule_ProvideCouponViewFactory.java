/*
 * Provides CouponContract.View from CouponModule. Each get() re-reads the module's view and throws
 * if it is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModule_ProvideCouponViewFactory implements Factory<CouponContract.View> {
  private final CouponModule module;

  public CouponModule_ProvideCouponViewFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.View get() {
    // Throws NullPointerException rather than return a null view.
    return Preconditions.checkNotNull(
        module.provideCouponView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.View> create(CouponModule module) {
    return new CouponModule_ProvideCouponViewFactory(module);
  }

  /**
   * Returns the module's view without checking it.
   */
  public static CouponContract.View proxyProvideCouponView(CouponModule instance) {
    return instance.provideCouponView();
  }
}
