/*
 * Produces the broadcast message Model. get takes a BroadcastMessageModel from the provider, runs
 * it through the module's provide method and throws if the outcome is null. create returns a new
 * factory over a module and provider, and the static proxy calls the module directly without a
 * provider or null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadcastMessageContract;
import com.alnolio.pitaya.mvp.model.BroadcastMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastMessageModule_ProvideBroadcastMessageModelFactory implements Factory<BroadcastMessageContract.Model> {
  private final BroadcastMessageModule module;

  private final Provider<BroadcastMessageModel> modelProvider;

  public BroadcastMessageModule_ProvideBroadcastMessageModelFactory(
      BroadcastMessageModule module, Provider<BroadcastMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BroadcastMessageContract.Model get() {
    // modelProvider.get runs before the module call, so the provider is invoked on every get.
    return Preconditions.checkNotNull(
        module.provideBroadcastMessageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadcastMessageContract.Model> create(
      BroadcastMessageModule module, Provider<BroadcastMessageModel> modelProvider) {
    return new BroadcastMessageModule_ProvideBroadcastMessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link BroadcastMessageModule#provideBroadcastMessageModel(BroadcastMessageModel)}. */
  public static BroadcastMessageContract.Model proxyProvideBroadcastMessageModel(
      BroadcastMessageModule instance, BroadcastMessageModel model) {
    return instance.provideBroadcastMessageModel(model);
  }
}
