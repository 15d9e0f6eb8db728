/*
 * Factory for CoopContract.Model backed by CoopModule. Each get() fetches a CoopModel from
 * modelProvider, lets the module return it as the contract type, and throws on null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.model.CoopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoopModule_ProvideCoopModelFactory implements Factory<CoopContract.Model> {
  private final CoopModule module;

  /**
   * Looked up on every get(). Caching, if any, lives in this provider rather than in the factory.
   */
  private final Provider<CoopModel> modelProvider;

  public CoopModule_ProvideCoopModelFactory(CoopModule module, Provider<CoopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoopContract.Model get() {
    // The provider result feeds the module call, and the outcome must be non-null or
    // NullPointerException is thrown.
    return Preconditions.checkNotNull(
        module.provideCoopModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoopContract.Model> create(
      CoopModule module, Provider<CoopModel> modelProvider) {
    return new CoopModule_ProvideCoopModelFactory(module, modelProvider);
  }

  /**
   * Bypasses both the provider and the null check by taking the model as an argument.
   */
  public static CoopContract.Model proxyProvideCoopModel(CoopModule instance, CoopModel model) {
    return instance.provideCoopModel(model);
  }
}
