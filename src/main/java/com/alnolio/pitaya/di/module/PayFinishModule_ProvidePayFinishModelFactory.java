/*
 * Produces the PayFinishContract.Model binding. Each get() takes a PayFinishModel from
 * modelProvider, passes it through PayFinishModule.providePayFinishModel, and null-checks the
 * result. create and the proxy give static access to the same path.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.PayFinishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayFinishModule_ProvidePayFinishModelFactory implements Factory<PayFinishContract.Model> {
  private final PayFinishModule module;

  /**
   * Called once per get(); whether the model is shared is decided by this provider.
   */
  private final Provider<PayFinishModel> modelProvider;

  public PayFinishModule_ProvidePayFinishModelFactory(PayFinishModule module, Provider<PayFinishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayFinishContract.Model get() {
    // The module returns the provider's value unchanged, so a null failure here comes from
    // modelProvider.
    return Preconditions.checkNotNull(module.providePayFinishModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayFinishContract.Model> create(PayFinishModule module, Provider<PayFinishModel> modelProvider) {
    return new PayFinishModule_ProvidePayFinishModelFactory(module, modelProvider);
  }

  /**
   * Skips the null check that get() performs.
   */
  public static PayFinishContract.Model proxyProvidePayFinishModel(PayFinishModule instance,
      PayFinishModel model) {
    return instance.providePayFinishModel(model);
  }
}
