/*
 * Supplies an SRchannelContract.Model to Dagger. get() pulls an SRchannelModel from the injected
 * provider and runs it through the module's provide method. It then rejects a null result.
 * create() returns a new factory over the same module and provider.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRchannelContract;
import com.alnolio.pitaya.sr.mvp.model.SRchannelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SRchannelModule_ProvideSRchannelModelFactory
    implements Factory<SRchannelContract.Model> {
  private final SRchannelModule module;

  private final Provider<SRchannelModel> modelProvider;

  public SRchannelModule_ProvideSRchannelModelFactory(
      SRchannelModule module, Provider<SRchannelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SRchannelContract.Model get() {
    // The provider is queried first and the module second. A null from the module throws a
    // NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideSRchannelModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SRchannelContract.Model> create(
      SRchannelModule module, Provider<SRchannelModel> modelProvider) {
    return new SRchannelModule_ProvideSRchannelModelFactory(module, modelProvider);
  }

  /**
   * This takes the model directly rather than from a provider, and it applies no null check.
   */
  public static SRchannelContract.Model proxyProvideSRchannelModel(
      SRchannelModule instance, SRchannelModel model) {
    return instance.provideSRchannelModel(model);
  }
}
