/*
 * Gives Dagger the recharge-record contract's Model. Each get() pulls a RechargeRecordModel from
 * the provider, passes it through the module's provide method, and throws if the result is null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.RechargeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeRecordModule_ProvideRechargeRecordModelFactory implements Factory<RechargeRecordContract.Model> {
  private final RechargeRecordModule module;

  /**
   * Consulted on every get(). Any sharing of the RechargeRecordModel instance comes from this
   * provider, since the factory caches nothing.
   */
  private final Provider<RechargeRecordModel> modelProvider;

  public RechargeRecordModule_ProvideRechargeRecordModelFactory(RechargeRecordModule module,
      Provider<RechargeRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeRecordContract.Model get() {
    // The provider runs first, then the module returns that same object. A null is turned into
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideRechargeRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeRecordContract.Model> create(RechargeRecordModule module,
      Provider<RechargeRecordModel> modelProvider) {
    // Static creator matching the constructor's arguments.
    return new RechargeRecordModule_ProvideRechargeRecordModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link RechargeRecordModule#provideRechargeRecordModel(RechargeRecordModel)}.
   */
  public static RechargeRecordContract.Model proxyProvideRechargeRecordModel(
      RechargeRecordModule instance, RechargeRecordModel model) {
    // Runs the module method on a model the caller already has. Unlike get(), it does not check
    // the result for null.
    return instance.provideRechargeRecordModel(model);
  }
}
