/*
 * Builds the NiuShangElegantContract.Model binding. Each get() asks modelProvider for a
 * NiuShangElegantModel, routes it through NiuShangElegantModule.provideNiuShangElegantModel, and
 * throws on a null result. The static create method and the proxy expose the same steps without
 * needing an existing factory.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.NiuShangElegantContract;
import com.alnolio.pitaya.unicorn.mvp.model.NiuShangElegantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NiuShangElegantModule_ProvideNiuShangElegantModelFactory implements Factory<NiuShangElegantContract.Model> {
  private final NiuShangElegantModule module;

  /**
   * Read once on each get(); any caching of the model belongs to this provider, not to the
   * factory.
   */
  private final Provider<NiuShangElegantModel> modelProvider;

  public NiuShangElegantModule_ProvideNiuShangElegantModelFactory(NiuShangElegantModule module, Provider<NiuShangElegantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NiuShangElegantContract.Model get() {
    // The module returns its argument unchanged, so a NullPointerException here means
    // modelProvider produced null.
    return Preconditions.checkNotNull(module.provideNiuShangElegantModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NiuShangElegantContract.Model> create(NiuShangElegantModule module, Provider<NiuShangElegantModel> modelProvider) {
    return new NiuShangElegantModule_ProvideNiuShangElegantModelFactory(module, modelProvider);
  }

  /**
   * Goes straight to the module with no null check.
   */
  public static NiuShangElegantContract.Model proxyProvideNiuShangElegantModel(NiuShangElegantModule instance, NiuShangElegantModel model) {
    return instance.provideNiuShangElegantModel(model);
  }
}
