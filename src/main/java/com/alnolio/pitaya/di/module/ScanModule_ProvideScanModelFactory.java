/*
 * Implements Dagger's Factory for the ScanContract.Model binding. get() obtains a ScanModel from
 * the provider, hands it to provideScanModel and throws NullPointerException if null comes back.
 * create() just wraps its arguments.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ScanContract;
import com.alnolio.pitaya.mvp.model.ScanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvideScanModelFactory implements Factory<ScanContract.Model> {
  private final ScanModule module;

  private final Provider<ScanModel> modelProvider;

  public ScanModule_ProvideScanModelFactory(ScanModule module, Provider<ScanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScanContract.Model get() {
    // Each call goes to the provider again and nothing is stored here. Reuse per activity depends
    // on the scoping placed around this factory.
    return Preconditions.checkNotNull(module.provideScanModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanContract.Model> create(ScanModule module, Provider<ScanModel> modelProvider) {
    return new ScanModule_ProvideScanModelFactory(module, modelProvider);
  }

  /** Proxies {@link ScanModule#provideScanModel(ScanModel)}. */
  public static ScanContract.Model proxyProvideScanModel(ScanModule instance, ScanModel model) {
    // No null check on this direct path.
    return instance.provideScanModel(model);
  }
}
