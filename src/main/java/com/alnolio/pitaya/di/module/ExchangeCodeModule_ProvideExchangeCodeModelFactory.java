/*
 * Supplies ExchangeCodeContract.Model by obtaining an ExchangeCodeModel from modelProvider and
 * handing it to ExchangeCodeModule.provideExchangeCodeModel. create() wires the two inputs
 * together, and get() repeats the provider call and the module call each time it runs.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.model.ExchangeCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeCodeModule_ProvideExchangeCodeModelFactory implements Factory<ExchangeCodeContract.Model> {
  private final ExchangeCodeModule module;

  /**
   * Source of the concrete model, read once per get().
   */
  private final Provider<ExchangeCodeModel> modelProvider;

  public ExchangeCodeModule_ProvideExchangeCodeModelFactory(
      ExchangeCodeModule module, Provider<ExchangeCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module becomes a NullPointerException with the message below.
   */
  @Override
  public ExchangeCodeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideExchangeCodeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeCodeContract.Model> create(
      ExchangeCodeModule module, Provider<ExchangeCodeModel> modelProvider) {
    return new ExchangeCodeModule_ProvideExchangeCodeModelFactory(module, modelProvider);
  }

  /**
   * Direct call on a model supplied by the caller, with no null check.
   */
  public static ExchangeCodeContract.Model proxyProvideExchangeCodeModel(
      ExchangeCodeModule instance, ExchangeCodeModel model) {
    return instance.provideExchangeCodeModel(model);
  }
}
