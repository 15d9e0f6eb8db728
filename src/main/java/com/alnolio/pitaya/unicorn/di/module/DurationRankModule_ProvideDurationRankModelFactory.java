/*
 * Builds DurationRankContract.Model: get() draws a DurationRankModel from modelProvider, passes it
 * through the module's provide method and throws if that returns null. Nothing is cached here, so
 * every get() calls the provider again. create() builds the factory from a module and provider,
 * and the static proxy calls the module method directly, without any null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.DurationRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DurationRankModule_ProvideDurationRankModelFactory implements Factory<DurationRankContract.Model> {
  private final DurationRankModule module;

  private final Provider<DurationRankModel> modelProvider;

  public DurationRankModule_ProvideDurationRankModelFactory(DurationRankModule module,
      Provider<DurationRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @SuppressWarnings("unchecked") // Factory
  @Override
  public DurationRankContract.Model get() {
    // Throws NullPointerException with this message when the module returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideDurationRankModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DurationRankContract.Model> create(DurationRankModule module,
      Provider<DurationRankModel> modelProvider) {
    return new DurationRankModule_ProvideDurationRankModelFactory(module, modelProvider);
  }

  /** Proxies {@link DurationRankModule#provideDurationRankModel(DurationRankModel)}. */
  public static DurationRankContract.Model proxyProvideDurationRankModel(DurationRankModule instance,
      DurationRankModel model) {
    return instance.provideDurationRankModel(model);
  }
}
