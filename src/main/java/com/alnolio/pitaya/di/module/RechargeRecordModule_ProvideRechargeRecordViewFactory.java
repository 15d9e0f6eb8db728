/*
 * Gives Dagger the recharge-record contract's View by reading it from the module, and rejects a
 * null result.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeRecordModule_ProvideRechargeRecordViewFactory implements Factory<RechargeRecordContract.View> {
  private final RechargeRecordModule module;

  public RechargeRecordModule_ProvideRechargeRecordViewFactory(RechargeRecordModule module) {
    this.module = module;
  }

  @Override
  public RechargeRecordContract.View get() {
    // Returns the View the module was built with. A null one makes every call throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideRechargeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeRecordContract.View> create(RechargeRecordModule module) {
    // Static creator that simply wraps the constructor.
    return new RechargeRecordModule_ProvideRechargeRecordViewFactory(module);
  }

  /**
   * Proxies {@link RechargeRecordModule#provideRechargeRecordView()}.
   */
  public static RechargeRecordContract.View proxyProvideRechargeRecordView(
      RechargeRecordModule instance) {
    // Direct module call that lets a null View through unchecked.
    return instance.provideRechargeRecordView();
  }
}
