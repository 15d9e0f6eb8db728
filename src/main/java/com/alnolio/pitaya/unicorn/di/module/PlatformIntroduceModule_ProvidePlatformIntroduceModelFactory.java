/*
 * Supplies PlatformIntroduceContract.Model by taking a PlatformIntroduceModel from modelProvider,
 * running it through PlatformIntroduceModule, and refusing a null result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformIntroduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformIntroduceModule_ProvidePlatformIntroduceModelFactory
    implements Factory<PlatformIntroduceContract.Model> {
  private final PlatformIntroduceModule module;

  private final Provider<PlatformIntroduceModel> modelProvider;

  public PlatformIntroduceModule_ProvidePlatformIntroduceModelFactory(
      PlatformIntroduceModule module, Provider<PlatformIntroduceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No instance is kept between calls; every get() asks modelProvider again and calls the module
   * again. Should the module return null, checkNotNull throws a NullPointerException carrying the
   * message below rather than handing null back.
   */
  @Override
  public PlatformIntroduceContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePlatformIntroduceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformIntroduceContract.Model> create(
      PlatformIntroduceModule module, Provider<PlatformIntroduceModel> modelProvider) {
    return new PlatformIntroduceModule_ProvidePlatformIntroduceModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlatformIntroduceModule#providePlatformIntroduceModel(PlatformIntroduceModel)}. */
  public static PlatformIntroduceContract.Model proxyProvidePlatformIntroduceModel(
      PlatformIntroduceModule instance, PlatformIntroduceModel model) {
    // Calls the module directly with a model the caller already has, skipping both the provider
    // and the null check.
    return instance.providePlatformIntroduceModel(model);
  }
}
