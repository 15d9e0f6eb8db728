/*
 * Dagger factory for SRRunContract.Model that obtains an SRRunModel from modelProvider on every
 * get(), passes it through SRRunModule.provideSRRunModel and rejects a null result with
 * NullPointerException. The module returns its argument, so reuse of one SRRunModel depends on the
 * provider, not on this factory.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SRRunContract;
import com.alnolio.pitaya.sr.mvp.model.SRRunModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SRRunModule_ProvideSRRunModelFactory implements Factory<SRRunContract.Model> {
  private final SRRunModule module;

  private final Provider<SRRunModel> modelProvider;

  public SRRunModule_ProvideSRRunModelFactory(
      SRRunModule module, Provider<SRRunModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SRRunContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSRRunModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SRRunContract.Model> create(
      SRRunModule module, Provider<SRRunModel> modelProvider) {
    return new SRRunModule_ProvideSRRunModelFactory(module, modelProvider);
  }

  /** Proxies {@link SRRunModule#provideSRRunModel(SRRunModel)}. */
  public static SRRunContract.Model proxyProvideSRRunModel(
      SRRunModule instance, SRRunModel model) {
    // Bypasses both the provider and the null check; the caller supplies the model.
    return instance.provideSRRunModel(model);
  }
}
