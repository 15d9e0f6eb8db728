/*
 * Supplies HitContract.Model by taking a HitModel from modelProvider and passing it to
 * HitModule.provideHitModel. get() runs both steps on every call with no caching, while create()
 * and the constructor only store the two inputs.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HitContract;
import com.alnolio.pitaya.mvp.model.HitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HitModule_ProvideHitModelFactory implements Factory<HitContract.Model> {
  private final HitModule module;

  private final Provider<HitModel> modelProvider;

  public HitModule_ProvideHitModelFactory(HitModule module, Provider<HitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null result throws NullPointerException with the message below.
   */
  @Override
  public HitContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHitModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HitContract.Model> create(
      HitModule module, Provider<HitModel> modelProvider) {
    return new HitModule_ProvideHitModelFactory(module, modelProvider);
  }

  /**
   * Calls the module on a model the caller holds, skipping the provider and the null check.
   */
  public static HitContract.Model proxyProvideHitModel(HitModule instance, HitModel model) {
    return instance.provideHitModel(model);
  }
}
