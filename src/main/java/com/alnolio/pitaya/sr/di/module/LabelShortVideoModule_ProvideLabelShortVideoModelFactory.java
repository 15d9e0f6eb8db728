/*
 * Dagger factory for LabelShortVideoContract.Model: get() pulls a LabelShortVideoModel from
 * modelProvider, hands it to LabelShortVideoModule.provideLabelShortVideoModel, and returns the
 * result as the contract type. The module method returns its argument unchanged, so the value is
 * whatever the provider produced. The factory keeps no cache of its own, and create builds the
 * same factory as the constructor.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.LabelShortVideoContract;
import com.alnolio.pitaya.unicorn.mvp.model.LabelShortVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelShortVideoModule_ProvideLabelShortVideoModelFactory
    implements Factory<LabelShortVideoContract.Model> {
  private final LabelShortVideoModule module;

  private final Provider<LabelShortVideoModel> modelProvider;

  public LabelShortVideoModule_ProvideLabelShortVideoModelFactory(
      LabelShortVideoModule module, Provider<LabelShortVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LabelShortVideoContract.Model get() {
    // The null check runs only here, not in the static proxy below.
    return Preconditions.checkNotNull(
        module.provideLabelShortVideoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LabelShortVideoContract.Model> create(
      LabelShortVideoModule module, Provider<LabelShortVideoModel> modelProvider) {
    return new LabelShortVideoModule_ProvideLabelShortVideoModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link LabelShortVideoModule#provideLabelShortVideoModel(LabelShortVideoModel)}.
   */
  public static LabelShortVideoContract.Model proxyProvideLabelShortVideoModel(
      LabelShortVideoModule instance, LabelShortVideoModel model) {
    return instance.provideLabelShortVideoModel(model);
  }
}
