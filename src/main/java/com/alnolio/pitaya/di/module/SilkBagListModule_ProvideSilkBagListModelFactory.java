/*
 * Builds the SilkBagListContract.Model binding on demand. Each get() pulls a SilkBagListModel from
 * modelProvider, runs it through SilkBagListModule.provideSilkBagListModel, and refuses a null
 * result. create() and the constructor produce the same factory.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SilkBagListContract;
import com.alnolio.pitaya.mvp.model.SilkBagListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SilkBagListModule_ProvideSilkBagListModelFactory implements Factory<SilkBagListContract.Model> {
  private final SilkBagListModule module;

  /**
   * Consulted on each get(), before the module method is called.
   */
  private final Provider<SilkBagListModel> modelProvider;

  public SilkBagListModule_ProvideSilkBagListModelFactory(
      SilkBagListModule module, Provider<SilkBagListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SilkBagListContract.Model get() {
    // The module returns its argument as is, so a null from modelProvider ends here as
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSilkBagListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SilkBagListContract.Model> create(
      SilkBagListModule module, Provider<SilkBagListModel> modelProvider) {
    return new SilkBagListModule_ProvideSilkBagListModelFactory(module, modelProvider);
  }

  /** Proxies #provideSilkBagListModel(SilkBagListModel). */
  public static SilkBagListContract.Model proxyProvideSilkBagListModel(
      SilkBagListModule instance, SilkBagListModel model) {
    return instance.provideSilkBagListModel(model);
  }
}
