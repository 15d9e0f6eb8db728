/*
 * Supplies the online message screen's Model to a Dagger graph. get() takes a
 * UnicornOnlineMsgModel from modelProvider and runs it through the module's
 * provideUnicornOnlineMsgModel to expose it as UnicornOnlineMsgContract.Model, throwing via
 * checkNotNull if null comes back. create wraps a module and a provider into this factory. The
 * static proxy calls the module method with a model the caller already has.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;
import com.alnolio.pitaya.unicorn.mvp.model.UnicornOnlineMsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornOnlineMsgModule_ProvideUnicornOnlineMsgModelFactory implements Factory<UnicornOnlineMsgContract.Model> {
  private final UnicornOnlineMsgModule module;

  /**
   * Queried on each get(), before the module method runs.
   */
  private final Provider<UnicornOnlineMsgModel> modelProvider;

  public UnicornOnlineMsgModule_ProvideUnicornOnlineMsgModelFactory(
      UnicornOnlineMsgModule module, Provider<UnicornOnlineMsgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnicornOnlineMsgContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUnicornOnlineMsgModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornOnlineMsgContract.Model> create(
      UnicornOnlineMsgModule module, Provider<UnicornOnlineMsgModel> modelProvider) {
    return new UnicornOnlineMsgModule_ProvideUnicornOnlineMsgModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link UnicornOnlineMsgModule#provideUnicornOnlineMsgModel(UnicornOnlineMsgModel)}.
   */
  public static UnicornOnlineMsgContract.Model proxyProvideUnicornOnlineMsgModel(
      UnicornOnlineMsgModule instance, UnicornOnlineMsgModel model) {
    return instance.provideUnicornOnlineMsgModel(model);
  }
}
