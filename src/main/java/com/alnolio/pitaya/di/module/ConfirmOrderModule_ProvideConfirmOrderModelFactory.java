/*
 * Factory for ConfirmOrderContract.Model built on ConfirmOrderModule. Each get() obtains a
 * ConfirmOrderModel from modelProvider, routes it through the module's provide method and verifies
 * the result is non-null. The static create and proxy methods let callers build the factory or
 * invoke the module without it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.ConfirmOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideConfirmOrderModelFactory implements Factory<ConfirmOrderContract.Model> {
  private final ConfirmOrderModule module;

  /**
   * Called once per get(). The factory itself keeps no instance between calls.
   */
  private final Provider<ConfirmOrderModel> modelProvider;

  public ConfirmOrderModule_ProvideConfirmOrderModelFactory(
      ConfirmOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmOrderContract.Model get() {
    // Evaluation order: modelProvider.get(), then the module's provide method, then the null
    // check.
    return Preconditions.checkNotNull(
        module.provideConfirmOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmOrderContract.Model> create(
      ConfirmOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    return new ConfirmOrderModule_ProvideConfirmOrderModelFactory(module, modelProvider);
  }

  /**
   * Uses a caller-supplied model, so no provider lookup and no null check happen.
   */
  public static ConfirmOrderContract.Model proxyProvideConfirmOrderModel(
      ConfirmOrderModule instance, ConfirmOrderModel model) {
    return instance.provideConfirmOrderModel(model);
  }
}
