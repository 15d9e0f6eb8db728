/*
 * Adapts CouponModule's model binding to a Factory for CouponContract.Model. On each get(),
 * modelProvider builds a CouponModel, the module returns it under the contract type, and null is
 * refused.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CouponContract;
import com.alnolio.pitaya.mvp.model.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvideCouponModelFactory implements Factory<CouponContract.Model> {
  private final CouponModule module;

  /**
   * Invoked once per get(), so instance reuse is decided by this provider.
   */
  private final Provider<CouponModel> modelProvider;

  public CouponModule_ProvideCouponModelFactory(
      CouponModule module, Provider<CouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.Model get() {
    // Order is provider, then module, then null check. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCouponModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.Model> create(
      CouponModule module, Provider<CouponModel> modelProvider) {
    return new CouponModule_ProvideCouponModelFactory(module, modelProvider);
  }

  /**
   * Calls the module with a ready model, bypassing the provider and the null check.
   */
  public static CouponContract.Model proxyProvideCouponModel(
      CouponModule instance, CouponModel model) {
    return instance.provideCouponModel(model);
  }
}
