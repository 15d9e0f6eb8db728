/*
 * Dagger factory for MyselfContract.Model that draws a MyselfModel from modelProvider on each
 * get(), passes it through MyselfModule.provideMyselfModel and checks the result for null. The
 * module method returns its argument, so the provider decides whether instances are shared.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.MyselfContract;
import com.alnolio.pitaya.sr.mvp.model.MyselfModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyselfModule_ProvideMyselfModelFactory implements Factory<MyselfContract.Model> {
  private final MyselfModule module;

  private final Provider<MyselfModel> modelProvider;

  public MyselfModule_ProvideMyselfModelFactory(
      MyselfModule module, Provider<MyselfModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyselfContract.Model get() {
    // modelProvider.get() is evaluated before the module call, so a failure in the provider
    // surfaces here.
    return Preconditions.checkNotNull(
        module.provideMyselfModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyselfContract.Model> create(
      MyselfModule module, Provider<MyselfModel> modelProvider) {
    return new MyselfModule_ProvideMyselfModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyselfModule#provideMyselfModel(MyselfModel)}. */
  public static MyselfContract.Model proxyProvideMyselfModel(
      MyselfModule instance, MyselfModel model) {
    // Skips the null check done in get(), leaving null handling to the caller.
    return instance.provideMyselfModel(model);
  }
}
