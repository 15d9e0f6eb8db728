/*
 * Supplies the pay-wait contract's Model to Dagger. Each get() asks the injected provider for a
 * concrete PayWaitModel, passes it through the module's provide method, and rejects a null result.
 * The module and provider are fixed at construction.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PayWaitContract;
import com.alnolio.pitaya.mvp.model.PayWaitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayWaitModule_ProvidePayWaitModelFactory implements Factory<PayWaitContract.Model> {
  private final PayWaitModule module;

  private final Provider<PayWaitModel> modelProvider;

  public PayWaitModule_ProvidePayWaitModelFactory(PayWaitModule module,
      Provider<PayWaitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayWaitContract.Model get() {
    // The provider is called once per get(), so whether callers share one PayWaitModel depends on
    // that provider. A null coming back from the module throws NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(module.providePayWaitModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayWaitContract.Model> create(PayWaitModule module,
      Provider<PayWaitModel> modelProvider) {
    return new PayWaitModule_ProvidePayWaitModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PayWaitModule#providePayWaitModel(PayWaitModel)}.
   */
  public static PayWaitContract.Model proxyProvidePayWaitModel(PayWaitModule instance,
      PayWaitModel model) {
    // Passes a model the caller already holds straight to the module. Unlike get(), it applies no
    // null check.
    return instance.providePayWaitModel(model);
  }
}
