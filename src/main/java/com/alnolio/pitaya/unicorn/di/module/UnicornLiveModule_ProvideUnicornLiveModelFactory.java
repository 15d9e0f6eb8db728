/*
 * Feeds the live screen's Model into a Dagger graph. get() pulls a UnicornLiveModel from
 * modelProvider and hands it to the module's provideUnicornLiveModel, which returns it as
 * UnicornLiveContract.Model, and a null result is rejected through Preconditions.checkNotNull.
 * create wraps a module and a provider into a factory. The static proxy skips the provider and
 * calls the module with a model the caller already holds.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornLiveModule_ProvideUnicornLiveModelFactory implements Factory<UnicornLiveContract.Model> {
  private final UnicornLiveModule module;

  private final Provider<UnicornLiveModel> modelProvider;

  public UnicornLiveModule_ProvideUnicornLiveModelFactory(
      UnicornLiveModule module, Provider<UnicornLiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnicornLiveContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUnicornLiveModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornLiveContract.Model> create(
      UnicornLiveModule module, Provider<UnicornLiveModel> modelProvider) {
    return new UnicornLiveModule_ProvideUnicornLiveModelFactory(module, modelProvider);
  }

  /** Proxies {@link UnicornLiveModule#provideUnicornLiveModel(UnicornLiveModel)}. */
  public static UnicornLiveContract.Model proxyProvideUnicornLiveModel(
      UnicornLiveModule instance, UnicornLiveModel model) {
    return instance.provideUnicornLiveModel(model);
  }
}
