/*
 * Dagger factory for SROperationContract.Model. get() takes an SROperationModel from modelProvider
 * and routes it through SROperationModule.provideSROperationModel, which returns it unchanged. A
 * null result throws NullPointerException. The factory itself caches nothing, so any reuse of one
 * instance depends on the provider or on whatever wraps this factory.
 */
package com.alnolio.pitaya.sr.di.module;

import com.alnolio.pitaya.sr.mvp.contract.SROperationContract;
import com.alnolio.pitaya.sr.mvp.model.SROperationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SROperationModule_ProvideSROperationModelFactory
    implements Factory<SROperationContract.Model> {
  private final SROperationModule module;

  private final Provider<SROperationModel> modelProvider;

  public SROperationModule_ProvideSROperationModelFactory(
      SROperationModule module, Provider<SROperationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SROperationContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSROperationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SROperationContract.Model> create(
      SROperationModule module, Provider<SROperationModel> modelProvider) {
    return new SROperationModule_ProvideSROperationModelFactory(module, modelProvider);
  }

  /** Proxies {@link SROperationModule#provideSROperationModel(SROperationModel)}. */
  public static SROperationContract.Model proxyProvideSROperationModel(
      SROperationModule instance, SROperationModel model) {
    // Direct call into the module with no null check, unlike get().
    return instance.provideSROperationModel(model);
  }
}
